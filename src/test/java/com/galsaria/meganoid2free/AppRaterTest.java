/*
 * Drives AppRater through the same "apprater" preferences file it reads, presetting the launch
 * count and first-launch time to put each case on one side or the other of the thresholds.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import com.galsaria.ouya.Host;
import com.galsaria.utils.AppRater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class AppRaterTest {
	/**
	 * One day in milliseconds, computed in long.
	 */
	static final long DAY = 24L * 60 * 60 * 1000;

	static SharedPreferences rater() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
	}

	@Test
	public void promptAfterLoadingOnceLaunchesAndDaysHavePassedRateOpensTheMarket() {
		// The stored 6 becomes 7 at launch, and four days exceed three, so opening the title is
		// expected to prompt.
		rater().edit().putLong("launchcount", 6).putLong("firstlaunch", System.currentTimeMillis() - 4 * DAY).commit();
		Host host = Screens.title().idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate this game", shadowOf(dialog).getTitle());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.idle();
		// Rate must start a view intent for the store page built from the package name.
		assertEquals("market://details?id=com.galsaria.meganoid2free",
				shadowOf(host.startup).getNextStartedActivity().getDataString());
	}

	@Test
	public void noPromptBeforeBothThresholds() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// 7 launches but only one day has passed, so there is no prompt.
		rater().edit().putLong("launchcount", 6).putLong("firstlaunch", System.currentTimeMillis() - DAY).commit();
		AppRater.app_launched(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Nine days have passed but the count reaches only 3, so there is no prompt, and the count
		// still advances.
		rater().edit().putLong("launchcount", 2).putLong("firstlaunch", System.currentTimeMillis() - 9 * DAY).commit();
		AppRater.app_launched(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(3, rater().getLong("launchcount", 0));
	}

	@Test
	public void neverStopsAsking() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		rater().edit().putLong("launchcount", 9).putLong("firstlaunch", System.currentTimeMillis() - 9 * DAY).commit();
		AppRater.app_launched(activity);
		// Never writes dontshowagain through the editor kept from app_launched.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the pending main-looper work so the click is processed before the dialog record is
		// reset.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.reset();

		AppRater.app_launched(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The earlier call raised 9 to 10; this call returns early at dontshowagain, so the count
		// stays at 10 and no dialog appears.
		assertEquals(10, rater().getLong("launchcount", 0));
	}
}
