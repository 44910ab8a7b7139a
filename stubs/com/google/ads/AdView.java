/*
 * Stand-in for the legacy Google ads SDK's banner (com.google.ads.AdView): no ad network here.
 * It draws a plain coloured box, so whether the banner is shown or hidden can be seen.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/**
	 * Unlike the SDK, nothing is fetched here; this only redraws the box.
	 */
	public void loadAd(AdRequest request) {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(255, 200, 0));
	}
}
