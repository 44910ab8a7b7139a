/*
 * Tests GameHelper both through the game, where the helper sits on the view and is driven by
 * settings taps and activity results, and directly on a bare activity with a counting listener.
 * The tests cover the cloud-save merge and upload, achievements, a remembered sign-in across
 * helper instances, and both failure paths of onConnectionFailed.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.galsaria.game.GameHelper;
import com.galsaria.ouya.Host;
import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.appstate.OnStateLoadedListener;
import com.google.android.gms.common.ConnectionResult;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class GameHelperTest {
	/**
	 * Counts each callback so a test can check how many successes and failures were reported.
	 */
	static class Listener implements GameHelper.GameHelperListener {
		int succeeded, failed;
		public void onSignInFailed() { failed++; }
		public void onSignInSucceeded() { succeeded++; }
	}

	/** What cloud slot 0 holds now. */
	static byte[] slotZero(AppStateClient client) {
		// The one-element array lets the anonymous listener store its result; the value is read as
		// soon as loadState returns, so the method returns null unless the listener ran during
		// loadState.
		final byte[][] data = new byte[1][];
		client.loadState(new OnStateLoadedListener() {
			public void onStateLoaded(int statusCode, int stateKey, byte[] localData) { data[0] = localData; }
			public void onStateConflict(int stateKey, String ver, byte[] localData, byte[] serverData) { }
		}, 0);
		return data[0];
	}

	@Test
	public void signInFromSettingsMergesTheCloudSaveUploadsSavesAndUnlocksAchievements() {
		PlayerProfile cloud = new PlayerProfile();
		cloud.maxWorldUnlocked = 30;
		cloud.diamondUnlocked[4] = true;
		// The cloud profile is written through a separate client before the game starts, and the
		// test relies on the helper's client seeing the same slot 0; after sign-in the local
		// profile is expected to take world 30 and diamond 4 from it.
		new AppStateClient(null, null).updateState(0, cloud.toBytes());

		Host host = Screens.tap(Screens.settings(), 320, 238).idle();
		GameHelper helper = host.view.mHelper;
		assertTrue(helper.isSignedIn());
		assertEquals(30, host.view.activePlayer.maxWorldUnlocked);
		assertTrue(host.view.activePlayer.diamondUnlocked[4]);

		Screens.tap(host, 320, 152).idle();
		// Slot 0 must hold exactly the local profile's string form after the upload tap.
		assertEquals(host.view.activePlayer.toString(), new String(slotZero(helper.getAppStateClient())));

		host.view.unlockAchievement(PlayerProfile.A_LOSTCITY);
		// Unlocking an achievement is expected to reach the games client under its matching id.
		assertEquals(Arrays.asList("ACHIEVEMENT_ID_03"), helper.getGamesClient().unlockedAchievements);

		Screens.tap(host, 320, 238).idle();
		Intent achievements = shadowOf(host.startup).getNextStartedActivityForResult().intent;
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", achievements.getAction());
	}

	@Test
	public void startupsHelperCallsReachTheRequestedClients() {
		Startup startup = new Host().startup;
		// The scopes show that the game requests only the games and app state clients, which is
		// why the Plus client is null.
		assertEquals("https://www.googleapis.com/auth/games https://www.googleapis.com/auth/appstate", startup.getScopes());
		assertNotNull(startup.getGamesClient());
		assertNotNull(startup.getAppStateClient());
		assertNull(startup.getPlusClient());
		assertFalse(startup.isSignedIn());
		assertNull(startup.getInvitationId());
	}

	@Test
	public void signInIsRememberedForTheNextStartUntilSignOut() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Listener listener = new Listener();
		GameHelper helper = new GameHelper(activity);
		helper.setup(listener, GameHelper.CLIENT_GAMES | GameHelper.CLIENT_PLUS);
		// No flag is stored yet, so onStart leaves the helper signed out.
		helper.onStart(activity);
		assertFalse(helper.isSignedIn());

		// Both clients connect in order, and the test expects sign-in to finish within this call,
		// firing one success.
		helper.beginUserInitiatedSignIn();
		assertTrue(helper.isSignedIn());
		assertTrue(helper.getPlusClient().isConnected());
		assertEquals(1, listener.succeeded);

		// A new helper that requests only games reads the stored flag in onStart and signs in
		// without a user request, firing the second success.
		GameHelper next = new GameHelper(activity);
		next.setup(listener, GameHelper.CLIENT_GAMES);
		next.onStart(activity);
		assertTrue(next.isSignedIn());
		assertEquals(2, listener.succeeded);

		// signOut clears the stored flag, so a third helper's onStart stays signed out.
		next.signOut();
		assertFalse(next.isSignedIn());
		assertFalse(next.getGamesClient().isConnected());
		GameHelper after = new GameHelper(activity);
		after.setup(listener, GameHelper.CLIENT_GAMES);
		after.onStart(activity);
		assertFalse(after.isSignedIn());
	}

	@Test
	public void failedConnectionWithoutResolutionAlertsAndReportsFailure() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Listener listener = new Listener();
		GameHelper helper = new GameHelper(activity);
		helper.setup(listener, GameHelper.CLIENT_GAMES);
		// A result with no resolution makes onConnectionFailed go straight to failSignIn, which
		// keeps the error, shows the alert and calls onSignInFailed once.
		ConnectionResult result = new ConnectionResult(7, null);
		helper.onConnectionFailed(result);

		assertTrue(helper.hasSignInError());
		assertEquals(result, helper.getSignInError());
		assertEquals(1, listener.failed);
		assertFalse(helper.isSignedIn());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void failedConnectionIsResolvedThroughTheActivityResult() {
		Host host = new Host();
		GameHelper helper = host.view.mHelper;
		// An immutable PendingIntent gives the result a resolution, so the helper hands it to the
		// activity under RC_RESOLVE.
		PendingIntent resolution = PendingIntent.getActivity(host.startup, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);

		helper.onConnectionFailed(new ConnectionResult(4, resolution));
		assertEquals(GameHelper.RC_RESOLVE, shadowOf(host.startup).getLastIntentSenderRequest().requestCode);
		// A cancelled result ends the attempt as failed, with the alert shown.
		host.startup.onActivityResult(GameHelper.RC_RESOLVE, Activity.RESULT_CANCELED, null);
		assertFalse(helper.isSignedIn());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		helper.onConnectionFailed(new ConnectionResult(4, resolution));
		// RESULT_OK reconnects the missing clients, and connectClients clears the stored error, so
		// hasSignInError is false once signed in.
		host.startup.onActivityResult(GameHelper.RC_RESOLVE, Activity.RESULT_OK, null);
		assertTrue(helper.isSignedIn());
		assertFalse(helper.hasSignInError());
	}
}
