/*
 * Checks the pause menu. The on-screen pause icon, the MENU key and the activity's own pause each
 * open it. Its buttons set the sound, open the controls editor and go back to the title, and music
 * is freed while the game is paused. Every tap is in surface pixels of the 640x320 view, with
 * frames run by hand and no game threads.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class PauseTest {
	/**
	 * Runs 10 frames, taps Continue at (320,95), then runs 10 more, so the check that follows sees
	 * INGAME.
	 */
	static Host resume(Host host) {
		return Screens.tap(host.frame(10), 320, 95).frame(10);
	}

	@Test
	public void pauseIconMenuKeyAndLeavingTheAppOpenThePauseMenuAndContinueResumes() {
		Host host = Screens.level();
		// A down and an up on the pause icon at (340,270), with one frame after each, as a
		// player's tap would give.
		host.touch(MotionEvent.ACTION_DOWN, 340, 270).frame(1).touch(MotionEvent.ACTION_UP, 340, 270).frame(1);
		assertEquals(myCanvas.INPAUSE, host.view.GameState);
		assertEquals(myCanvas.INGAME, resume(host).view.GameState);

		host.press(KeyEvent.KEYCODE_MENU);
		assertEquals(myCanvas.INPAUSE, host.view.GameState);
		assertEquals(myCanvas.INGAME, resume(host).view.GameState);

		// Leaving the app pauses the game with no input: the activity's onPause alone must open
		// the pause menu.
		host.controller.pause();
		assertEquals(myCanvas.INPAUSE, host.view.GameState);
	}

	@Test
	public void pauseMenuSetsTheSoundOpensTheControlsAndGoesBackToTheTitle() {
		// BUTTON_B in game opens the pause menu, and ten frames pass before the taps that act on
		// it.
		Host host = Screens.level().press(KeyEvent.KEYCODE_BUTTON_B).frame(10);
		// The sound button's first tap turns music off and keeps effects, the same cycle the
		// settings screen uses.
		Screens.tap(host, 320, 179);
		assertFalse(host.view.activePlayer.useMusic);
		assertTrue(host.view.activePlayer.useSFX);

		// The controls editor opened from the pause menu goes back to INPAUSE on Done at
		// (320,172), not to the title menu.
		Screens.tap(host, 320, 137).frameUntil(myCanvas.INCONTROLS, 20).frame(10);
		assertEquals(myCanvas.INCONTROLS, host.view.GameState);
		Screens.tap(host, 320, 172);
		assertEquals(myCanvas.INPAUSE, host.view.GameState);

		// (320,227) is the button that leaves the level for the title menu.
		Screens.tap(host.frame(10), 320, 227).frameUntil(myCanvas.INMENU, 20);
		assertEquals(myCanvas.INMENU, host.view.GameState);
	}

	@Test
	public void heldButtonOneResumesOnceAndLetsTheNextPauseStay() {
		// BUTTON_X stays held from here on. BUTTON_B then pauses, and within 10 frames the held
		// button resumes the game once. A second B press must then stay paused even though X is
		// still down. Both keys are released at the end, so no key stays held.
		Host host = Screens.level().key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X);
		host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B).frame(1);
		assertEquals(myCanvas.INPAUSE, host.view.GameState);
		host.frame(10);
		assertEquals(myCanvas.INGAME, host.view.GameState);

		host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B).key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B).frame(10);
		assertEquals(myCanvas.INPAUSE, host.view.GameState);
		host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B).key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_X);
	}

	@Test
	public void musicIsFreedOnPauseAndTheTitlesPlaysAgainOnResume() {
		Host host = Screens.title();
		host.controller.pause();
		// Pausing frees the music outright, leaving myGameMusic null, and resuming on the title
		// starts a new tune that plays.
		assertNull(myCanvas.myGameMusic);
		host.controller.resume();
		assertTrue(myCanvas.myGameMusic.isPlaying());
	}
}
