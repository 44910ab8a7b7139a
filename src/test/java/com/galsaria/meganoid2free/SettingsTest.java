/*
 * Checks the settings screen opened from the title. It covers the controls editor, where an
 * on-screen button is dragged, reset and saved on Done. It covers the sound button, which cycles
 * from music and effects to effects only, then silence, then both again. It also covers the light
 * switch, the store link and Back. Each step is a tap in surface pixels, and results are read from
 * activePlayer and the "pitraider" preferences.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class SettingsTest {
	/** Drags the left button, grabbed at its corner, to surface pixels x, y. */
	static void dragLeftButton(Host host, float x, float y) {
		// Grabs the button at (10,250) and moves it to x, y, with one frame after each event, so
		// the game handles the drag in separate steps.
		host.touch(MotionEvent.ACTION_DOWN, 10, 250).frame(1).touch(MotionEvent.ACTION_MOVE, x, y).frame(1)
			.touch(MotionEvent.ACTION_UP, x, y).frame(1);
	}

	@Test
	public void controlsEditorDragsAButtonResetsItAndDoneSavesTheLayout() {
		// (320,66) opens the controls editor. After INCONTROLS is reached, within 30 frames, 10
		// more frames pass before any touch.
		Host host = Screens.tap(Screens.settings(), 320, 66).frameUntil(myCanvas.INCONTROLS, 30).frame(10);
		assertEquals(myCanvas.INCONTROLS, host.view.GameState);

		dragLeftButton(host, 200, 100);
		int movedX = host.view.activePlayer.stickX[0];
		// Bounds rather than exact values: the button must have moved right past 90 and up below
		// 60 after a drag to (200,100).
		assertTrue(movedX > 90 && host.view.activePlayer.stickY[0] < 60);
		// (320,120) resets the layout, which puts stickX[0] back at 4.
		Screens.tap(host, 320, 120);
		assertEquals(4, host.view.activePlayer.stickX[0]);

		dragLeftButton(host, 200, 100);
		// Done at (320,172) returns to the settings menu inside INMENU and saves the layout:
		// stickx0 in the preferences matches the dragged value.
		Screens.tap(host, 320, 172).frame(20);
		assertEquals(myCanvas.INMENU, host.view.GameState);
		assertEquals(myCanvas.MENU_SETTINGS, host.view.menuMode);
		assertEquals(movedX, host.startup.getSharedPreferences("pitraider", 0).getInt("stickx0", 0));
	}

	@Test
	public void musicSoundAndSilentCycleAndOnlySoundSettingsPlayEffects() {
		Host host = Screens.settings();
		ShadowSoundPool effects = shadowOf(myCanvas.mySoundEffects);
		// The shadow's record is cleared, so only sounds played by the next tap count.
		effects.clearPlayed();
		Screens.tap(host, 320, 110);
		assertFalse(host.view.activePlayer.useMusic);
		assertTrue(host.view.activePlayer.useSFX);
		// Switching to effects only plays fxjump as a sample, while switching to silence plays
		// nothing.
		assertTrue(effects.wasResourcePlayed(R.raw.fxjump));

		effects.clearPlayed();
		Screens.tap(host, 320, 110);
		assertFalse(host.view.activePlayer.useMusic || host.view.activePlayer.useSFX);
		assertFalse(effects.wasResourcePlayed(R.raw.fxjump));

		Screens.tap(host, 320, 110);
		assertTrue(host.view.activePlayer.useMusic && host.view.activePlayer.useSFX);
		// Back to music and effects, the tune starts again and usemusic is written as true.
		assertTrue(myCanvas.myGameMusic.isPlaying());
		assertTrue(host.startup.getSharedPreferences("pitraider", 0).getBoolean("usemusic", false));
	}

	@Test
	public void lightMoreGamesAndBack() {
		Host host = Screens.settings();
		// (320,152) toggles the light, and the new value is saved as lighton at once.
		Screens.tap(host, 320, 152);
		assertTrue(host.view.activePlayer.lightOn);
		assertTrue(host.startup.getSharedPreferences("pitraider", 0).getBoolean("lighton", false));

		Screens.tap(host, 320, 196);
		// (320,196) opens the store through a market: URI.
		assertEquals("market", shadowOf(host.startup).getNextStartedActivity().getData().getScheme());

		// (320,278) is Back, which returns to the start screen.
		Screens.tap(host, 320, 278);
		assertEquals(myCanvas.MENU_STARTSCREEN, host.view.menuMode);
	}
}
