/*
 * Checks that starting the activity shows the game view full screen without a title, places the
 * banner hidden in the main layout, has a full-screen advert ready and a games client created, and
 * builds the version label from the package version name.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.Window;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class LaunchTest {
	@Test
	public void startupShowsTheGameViewFullScreenWithItsAdsHelperAndVersion() throws Exception {
		Startup startup = new Host().startup;
		assertSame(startup.findViewById(R.id.graphics), startup.myCanvas);
		assertTrue(startup.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// 640 dp at mdpi is 640 pixels, the full screen width.
		assertEquals(640, startup.myCanvas.getWidth());

		assertSame(startup.findViewById(R.id.mainLayout), startup.myCanvas.advert.getParent());
		assertEquals(View.GONE, startup.myCanvas.advert.getVisibility());
		assertTrue(startup.myCanvas.fullAdvert.isReady());
		assertNotNull(startup.myCanvas.mHelper.getGamesClient());

		String versionName = startup.getPackageManager().getPackageInfo(startup.getPackageName(), 0).versionName;
		assertEquals("1.0", versionName);
		// The label is "v" followed by the package versionName.
		assertEquals("v1.0", startup.myCanvas.myVersion);
	}
}
