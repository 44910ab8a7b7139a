package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class PauseTest {
	@Test
	public void heldButtonOneResumesOnceAndLetsTheNextPauseStay() {
		Host host = Screens.level().key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X);
		host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B).frame(1);
		assertEquals(myCanvas.INPAUSE, host.view.GameState);
		host.frame(10);
		assertEquals(myCanvas.INGAME, host.view.GameState);

		host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B).key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B).frame(10);
		assertEquals(myCanvas.INPAUSE, host.view.GameState);
	}

	@Test
	public void titleMusicPlaysAgainWhenThePlayerComesBack() {
		Host host = Screens.title();
		host.controller.pause();
		host.controller.resume();
		assertTrue(myCanvas.myGameMusic.isPlaying());
	}
}
