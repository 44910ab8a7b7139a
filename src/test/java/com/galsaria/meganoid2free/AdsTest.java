/*
 * Robolectric tests on a 640 by 320 dp landscape mdpi configuration that check when the banner and
 * the full-screen advert show as the game moves between title, level select, levels and pause.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.galsaria.ouya.Host;
import com.google.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class AdsTest {
	@Test
	public void bannerShowsOnMenusAndPauseAndHidesInLevels() {
		Host host = Screens.title().frame(1).idle();
		assertEquals(View.VISIBLE, host.view.advert.getVisibility());
		// The banner is expected to be hidden once the state reaches INGAME.
		Screens.tap(host, 40, 300).frameUntil(myCanvas.INGAME, 400).idle();
		assertEquals(View.GONE, host.view.advert.getVisibility());
		// Pressing B during a level is expected to bring the banner back.
		host.press(KeyEvent.KEYCODE_BUTTON_B).idle();
		assertEquals(View.VISIBLE, host.view.advert.getVisibility());
	}

	@Test
	public void fullScreenAdShowsWhenTheTitleIsRebuiltAtMostOnceInFiveMinutes() {
		Host host = Screens.levelSelect(5).idle();
		assertTrue(host.view.fullAdvert.isReady());
		// Returning to the title uses up the loaded full-screen advert.
		host.press(KeyEvent.KEYCODE_BUTTON_B).frameUntil(myCanvas.INMENU, 60).idle();
		assertFalse(host.view.fullAdvert.isReady());

		// A fresh advert is loaded by hand; going back to the title again right away leaves it
		// unused, because one was already shown within five minutes.
		host.view.fullAdvert.loadAd(new AdRequest());
		Screens.tap(host, 40, 300).frameUntil(myCanvas.INLEVELSELECT, 40);
		host.press(KeyEvent.KEYCODE_BUTTON_B).frameUntil(myCanvas.INMENU, 60).idle();
		assertTrue(host.view.fullAdvert.isReady());
	}
}
