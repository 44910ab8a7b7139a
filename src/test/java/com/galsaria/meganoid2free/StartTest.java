/*
 * Checks the first frames after the surface appears, from splash to title menu, and that a tap on
 * Play starts the world intro. Frames are run by hand after surfaceWithoutThreads, so each frame
 * count here is exact.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class StartTest {
	@Test
	public void surfaceRunsSplashAndLoadingToTheTitleMenu() {
		Host host = new Host().surfaceWithoutThreads();
		host.frame(1);
		assertEquals(myCanvas.INSPLASH2, host.view.GameState);
		// One frame shows the second splash, and 60 more reach the title. That makes 61 frames in
		// all, which the next test runs before its tap.
		host.frame(60);
		assertEquals(myCanvas.INMENU, host.view.GameState);
	}

	@Test
	public void touchOnPlayLeavesTheTitleForTheWorldIntro() {
		Host host = new Host().surfaceWithoutThreads().frame(61);
		host.touch(MotionEvent.ACTION_DOWN, 40, 300).frame(2).touch(MotionEvent.ACTION_UP, 40, 300);
		// the lower panel slides out within a few frames, then the intro opens
		host.frame(12);
		assertEquals(myCanvas.INANIMATION, host.view.GameState);
	}
}
