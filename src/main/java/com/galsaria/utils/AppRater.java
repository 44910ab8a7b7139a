/*
 * Counts launches and records the time of the first one in shared preferences. Once both the
 * launch threshold and the day threshold are met, it shows a rate dialog on every launch until the
 * player picks Rate or Never.
 */
package com.galsaria.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the player to rate the game once it has been launched often enough over enough days.
 */
public class AppRater {

	private static final String PREFS = "apprater";
	private static final int DAYS_UNTIL_PROMPT = 3;
	private static final int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
		// Once this flag is set, launches are no longer counted.
		if (prefs.getBoolean("dontshowagain", false)) return;

		SharedPreferences.Editor editor = prefs.edit();
		// The count is incremented and committed before the check, so the launch that crosses the
		// threshold counts: a stored 6 becomes 7 and can prompt at once.
		long launchCount = prefs.getLong("launchcount", 0) + 1;
		editor.putLong("launchcount", launchCount);

		long firstLaunch = prefs.getLong("firstlaunch", 0);
		// 0 means no first launch has been recorded yet; the time is set once and never moved.
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong("firstlaunch", firstLaunch);
		}
		editor.commit();

		// Three days is 259,200,000 ms. Later sets nothing, so the dialog appears again on the
		// next launch.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			showRateDialog(context, editor);
		}
	}

	private static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(context).setTitle("Rate this game")
			.setMessage("If you enjoy playing, please take a moment to rate it. Thanks for your support!")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					editor.putBoolean("dontshowagain", true).commit();
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
				}})
			.setNeutralButton("Later", null)
			.setNegativeButton("Never", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					editor.putBoolean("dontshowagain", true).commit();
				}})
			.show();
	}
}
