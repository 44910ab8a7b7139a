/*
 * Checks the title menu and the screens reached from it, as a player would reach them through
 * Screens. Taps are surface pixels of the 640x320 view, and frames are run by hand, so each count
 * of frames is exact.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.graphics.BitmapFactory;
import android.view.KeyEvent;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class MenuTest {
	@Test
	public void playWithProgressOpensTheLevelSelectAtTheFurthestLevel() {
		// levelSelect stores maxworldunlocked=25 before the title starts, then taps Play at
		// (40,300). With that progress, Play lands on the level select, and myCanvas.world starts
		// at the furthest level.
		Host host = Screens.levelSelect(25);
		assertEquals(myCanvas.INLEVELSELECT, host.view.GameState);
		assertEquals(25, myCanvas.world);
	}

	@Test
	public void studioLinkOpensAWebPage() {
		// (20,15) is the top-left corner of the surface, where the studio link sits. The started
		// activity is read from the shadow and is never really launched.
		Host host = Screens.tap(Screens.title(), 20, 15);
		Intent intent = shadowOf(host.startup).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http", intent.getData().getScheme());
	}

	@Test
	public void backOnTheTitleQuits() {
		// press holds BUTTON_B for one frame and then releases it.
		Host host = Screens.title().press(KeyEvent.KEYCODE_BUTTON_B);
		assertTrue(host.startup.isFinishing());
	}

	@Test
	public void buttonOneHeldInSettingsGoesBackWithoutQuitting() {
		Host host = Screens.settings();
		assertEquals(myCanvas.MENU_SETTINGS, host.view.menuMode);

		// BUTTON_X is pressed and never released. One frame leaves settings for the start screen,
		// and the three frames after it check that the still-held key does not go on to quit from
		// the title.
		host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X).frame(1);
		assertEquals(myCanvas.MENU_STARTSCREEN, host.view.menuMode);
		host.frame(3);
		assertFalse(host.startup.isFinishing());
	}

	@Test
	public void titleBackdropUsesTheTilesOfTheFurthestWorldBand() {
		// The value is set before Screens.title(), so it is read at launch. One pixel of
		// sprites[1] is compared with drawable t09 to check which tile set the backdrop chose.
		Host.profile().putInt("maxworldunlocked", 85).commit();
		Host host = Screens.title();
		int t09 = BitmapFactory.decodeResource(host.startup.getResources(), R.drawable.t09).getPixel(0, 0);
		assertEquals(t09, myCanvas.sprites[1].getPixel(0, 0));
	}
}
