/*
 * Stand-in for the legacy Google ads SDK's full-screen ad (com.google.ads.InterstitialAd): no ad
 * network here. loadAd makes it ready; show uses it up.
 */
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	/**
	 * Ready at once, unlike the SDK, which loads the ad over the network.
	 */
	public void loadAd(AdRequest request) {
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		ready = false;
	}
}
