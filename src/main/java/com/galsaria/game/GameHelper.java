/*
 * Connects the Play services clients chosen by bit flags one at a time, lowest bit first:
 * connectNextClient starts one, onConnected marks it done and starts the next, and succeedSignIn
 * runs when no requested bit is left. A failed connection is stored and, when it has a resolution,
 * handed to the activity under RC_RESOLVE; the activity must pass its result to onActivityResult,
 * which resumes connecting or fails the sign-in. Each outcome is written to shared preferences so
 * a later onStart can reconnect without the player asking. Before setup the requested set is
 * empty, so a sign-in would succeed at once with nothing connected.
 */
package com.galsaria.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.plus.PlusClient;

/**
 * Signs the player in to Google Play games services: connects the requested clients one after
 * another, resolves a failed connection through the activity, and remembers between runs whether
 * the player is signed in, so that onStart can sign in again without asking.
 */
public class GameHelper implements GooglePlayServicesClient.ConnectionCallbacks {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	/**
	 * Bit flags combined with OR, e.g. CLIENT_GAMES | CLIENT_APPSTATE is 5; signOut and
	 * reconnectClients walk them as 1, 2, 4, so a new flag needs the next power of two and a
	 * raised loop bound.
	 */
	public static final int CLIENT_GAMES = 1;
	public static final int CLIENT_PLUS = 2;
	public static final int CLIENT_APPSTATE = 4;

	/**
	 * onActivityResult ignores any other request code, so the activity must forward its results
	 * with this code intact.
	 */
	public static final int RC_RESOLVE = 9001;
	private static final String PREFS = "GameHelper";

	Activity mActivity;
	GameHelperListener mListener;
	int mRequestedClients;
	int mConnectedClients;
	/**
	 * The single bit whose connect is in flight; all clients share this object as their callback,
	 * so onConnected learns which client finished only from this field.
	 */
	int mConnectingClient;
	boolean mSignedIn;

	GamesClient mGamesClient;
	PlusClient mPlusClient;
	AppStateClient mAppStateClient;

	ConnectionResult mConnectionResult;
	String mInvitationId;

	ProgressDialog mProgressDialog;
	String mSigningInMessage = "Signing in...";
	String mSigningOutMessage = "Signing out...";

	boolean mDebugLog;
	String mDebugTag = "GameHelper";

	public GameHelper(Activity activity) {
		mActivity = activity;
	}

	/** Creates the clients named by the CLIENT_ bits. */
	public void setup(GameHelperListener listener, int clientsToUse) {
		mListener = listener;
		mRequestedClients = clientsToUse;
		debugLog("setup: clients " + clientsToUse);

		if ((clientsToUse & CLIENT_GAMES) != 0) mGamesClient = new GamesClient(mActivity, this);
		if ((clientsToUse & CLIENT_PLUS) != 0) mPlusClient = new PlusClient(mActivity, this);
		if ((clientsToUse & CLIENT_APPSTATE) != 0) mAppStateClient = new AppStateClient(mActivity, this);
	}

	/** Binds the activity; signs in again, silently, when the player signed in before. */
	public void onStart(Activity activity) {
		mActivity = activity;
		debugLog("onStart");
		// Reconnects only when not signed in and a previous run stored true; this path shows no
		// progress dialog, but a failure still ends in failSignIn and its alert.
		if (!mSignedIn && mActivity.getSharedPreferences(PREFS, 0).getBoolean("signedIn", false)) {
			connectClients(mRequestedClients);
		}
	}

	public void beginUserInitiatedSignIn() {
		debugLog("beginUserInitiatedSignIn");
		if (mSignedIn) return;
		showProgress(mSigningInMessage);
		connectClients(mRequestedClients);
	}

	public void signOut() {
		debugLog("signOut");
		showProgress(mSigningOutMessage);
		for (int bit = CLIENT_GAMES; bit <= CLIENT_APPSTATE; bit <<= 1) {
			if ((mConnectedClients & bit) != 0) getClient(bit).disconnect();
		}
		mConnectedClients = 0;
		mSignedIn = false;
		rememberSignedIn(false);
		dismissProgress();
	}

	/** Disconnects and connects again those of the given clients that are connected. */
	public void reconnectClients(int whichClients) {
		// Example: whichClients 5 with only the games client connected gives 1.
		int clients = whichClients & mConnectedClients;
		debugLog("reconnectClients: " + clients);
		for (int bit = CLIENT_GAMES; bit <= CLIENT_APPSTATE; bit <<= 1) {
			if ((clients & bit) != 0) getClient(bit).disconnect();
		}
		// connectClients then connects every requested bit still unconnected, not only these; with
		// clients 0 it goes straight to succeedSignIn.
		connectClients(clients);
	}

	private void connectClients(int clients) {
		// Clearing the bits makes them pending again, and clearing the error makes hasSignInError
		// describe only this attempt.
		mConnectedClients &= ~clients;
		mConnectionResult = null;
		connectNextClient();
	}

	private void connectNextClient() {
		// Example: requested 7 and connected 1 give pending 6, and lowestOneBit picks 2, so
		// clients connect in the order games, plus, app state.
		int pending = mRequestedClients & ~mConnectedClients;
		if (pending == 0) {
			succeedSignIn();
			return;
		}
		mConnectingClient = Integer.lowestOneBit(pending);
		debugLog("connecting client " + mConnectingClient);
		getClient(mConnectingClient).connect();
	}

	/**
	 * After each connect, the bit from mConnectingClient is added and the next pending client
	 * starts; the invitation is read only from a non-null hint given to the games client.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
		debugLog("onConnected: client " + mConnectingClient);
		if (mConnectingClient == CLIENT_GAMES && connectionHint != null) {
			mInvitationId = connectionHint.getString(GamesClient.EXTRA_INVITATION);
		}
		mConnectedClients |= mConnectingClient;
		connectNextClient();
	}

	/** A failed connection: resolve it through the activity where it can be, else give up. */
	public void onConnectionFailed(ConnectionResult result) {
		debugLog("onConnectionFailed: " + result.getErrorCode());
		mConnectionResult = result;
		if (result.hasResolution()) {
			try {
				// Returning leaves the attempt open until onActivityResult; if the intent cannot
				// be sent, control falls through to failSignIn.
				result.startResolutionForResult(mActivity, RC_RESOLVE);
				return;
			} catch (IntentSender.SendIntentException e) {
				debugLog("resolution failed: " + e);
			}
		}
		failSignIn();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != RC_RESOLVE) return;
		debugLog("onActivityResult: " + resultCode);
		if (resultCode == Activity.RESULT_OK) {
			connectClients(mRequestedClients & ~mConnectedClients);
		} else {
			failSignIn();
		}
	}

	/**
	 * The flag and the preference are set before the listener runs, so isSignedIn is already true
	 * inside onSignInSucceeded.
	 */
	private void succeedSignIn() {
		debugLog("signed in");
		mSignedIn = true;
		rememberSignedIn(true);
		dismissProgress();
		if (mListener != null) mListener.onSignInSucceeded();
	}

	private void failSignIn() {
		debugLog("sign-in failed");
		mSignedIn = false;
		rememberSignedIn(false);
		dismissProgress();
		showAlert("Sign-in failed", "Google Play games could not be reached. Please try again later.");
		if (mListener != null) mListener.onSignInFailed();
	}

	private void rememberSignedIn(boolean signedIn) {
		// commit writes synchronously, so a GameHelper created right afterwards reads the new
		// value in its onStart.
		mActivity.getSharedPreferences(PREFS, 0).edit().putBoolean("signedIn", signedIn).commit();
	}

	private GooglePlayServicesClient getClient(int bit) {
		switch (bit) {
			case CLIENT_GAMES: return mGamesClient;
			case CLIENT_PLUS: return mPlusClient;
			default: return mAppStateClient;
		}
	}

	public boolean isSignedIn() {
		return mSignedIn;
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	public AppStateClient getAppStateClient() {
		return mAppStateClient;
	}

	public PlusClient getPlusClient() {
		return mPlusClient;
	}

	public boolean hasSignInError() {
		return mConnectionResult != null;
	}

	public ConnectionResult getSignInError() {
		return mConnectionResult;
	}

	public String getInvitationId() {
		return mInvitationId;
	}

	/** The OAuth scopes of the requested clients, space-separated. */
	public String getScopes() {
		// Each requested scope gets a trailing space and trim removes the last one, so games plus
		// app state gives two scopes joined by one space.
		StringBuilder scopes = new StringBuilder();
		if ((mRequestedClients & CLIENT_GAMES) != 0) scopes.append("https://www.googleapis.com/auth/games ");
		if ((mRequestedClients & CLIENT_PLUS) != 0) scopes.append("https://www.googleapis.com/auth/plus.login ");
		if ((mRequestedClients & CLIENT_APPSTATE) != 0) scopes.append("https://www.googleapis.com/auth/appstate ");
		return scopes.toString().trim();
	}

	public void showAlert(String title, String message) {
		new AlertDialog.Builder(mActivity).setTitle(title).setMessage(message)
			.setNeutralButton(android.R.string.ok, null).create().show();
	}

	public void showAlert(String message) {
		showAlert(null, message);
	}

	public void setSigningInMessage(String message) {
		mSigningInMessage = message;
	}

	public void setSigningOutMessage(String message) {
		mSigningOutMessage = message;
	}

	private void showProgress(String message) {
		mProgressDialog = ProgressDialog.show(mActivity, "", message, true);
	}

	private void dismissProgress() {
		// Both success and failure call this even when no dialog was shown, as on the silent
		// onStart path; nulling the field makes a second call do nothing.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	public void enableDebugLog(boolean enabled, String tag) {
		mDebugLog = enabled;
		mDebugTag = tag;
	}

	void debugLog(String message) {
		if (mDebugLog) Log.d(mDebugTag, message);
	}
}
