/*
 * Stand-in for old Google Play games services' GamesClient (com.google.android.gms.games): no
 * service behind it. It keeps the ids of the achievements unlocked through it.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.ArrayList;
import java.util.List;

public class GamesClient extends GooglePlayServicesClient {
	public static final String EXTRA_INVITATION = "invitation";

	public final List<String> unlockedAchievements = new ArrayList<String>();

	public GamesClient(Context context, ConnectionCallbacks callbacks) {
		super(callbacks);
	}

	public Intent getAchievementsIntent() {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}

	public void unlockAchievement(String id) {
		// Only recorded, and duplicates are kept; nothing reaches a games service.
		unlockedAchievements.add(id);
	}
}
