package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class MenuTest {
	static Host title() {
		return new Host().surfaceWithoutThreads().frameUntil(myCanvas.INMENU, 100);
	}

	static Host tap(Host host, float x, float y) {
		return host.touch(MotionEvent.ACTION_DOWN, x, y).frame(2).touch(MotionEvent.ACTION_UP, x, y).frame(1);
	}

	@Test
	public void buttonOneHeldInSettingsGoesBackWithoutQuitting() {
		Host host = tap(title(), 600, 300).frame(20);
		assertEquals(myCanvas.MENU_SETTINGS, host.view.menuMode);

		host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X).frame(1);
		assertEquals(myCanvas.MENU_STARTSCREEN, host.view.menuMode);
		host.frame(3);
		assertFalse(host.startup.isFinishing());
	}

	@Test
	public void titleBackdropUsesTheTilesOfTheFurthestWorldBand() {
		Host.profile().putInt("maxworldunlocked", 85).commit();
		Host host = title();
		int t09 = BitmapFactory.decodeResource(host.startup.getResources(), R.drawable.t09).getPixel(0, 0);
		assertEquals(t09, myCanvas.sprites[1].getPixel(0, 0));
	}
}
