package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class StartTest {
	static void touch(Host host, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		host.view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void surfaceRunsSplashAndLoadingToTheTitleMenu() {
		Host host = new Host().surfaceWithoutThreads();
		host.frame(1);
		assertEquals(myCanvas.INSPLASH2, host.view.GameState);
		host.frame(60);
		assertEquals(myCanvas.INMENU, host.view.GameState);
	}

	@Test
	public void touchOnPlayLeavesTheTitleForTheWorldIntro() {
		Host host = new Host().surfaceWithoutThreads().frame(61);
		touch(host, MotionEvent.ACTION_DOWN, 40, 300);
		host.frame(2);
		touch(host, MotionEvent.ACTION_UP, 40, 300);
		// the lower panel slides out within a few frames, then the intro opens
		host.frame(12);
		assertEquals(myCanvas.INANIMATION, host.view.GameState);
	}
}
