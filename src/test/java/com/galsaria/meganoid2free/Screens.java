package com.galsaria.meganoid2free;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galsaria.ouya.Host;

/** Brings a started game to its screens the way a player does; surface pixels of a 640x320 view. */
class Screens {
	static Host title() {
		// The game's threads never start here, so frames run only when frame() is called. Splash
		// and loading reach the menu within 100 frames.
		return new Host().surfaceWithoutThreads().frameUntil(myCanvas.INMENU, 100);
	}

	static Host tap(Host host, float x, float y) {
		// Two frames between down and up let the game see the press before the release.
		return host.touch(MotionEvent.ACTION_DOWN, x, y).frame(2).touch(MotionEvent.ACTION_UP, x, y).frame(1);
	}

	/** World 1, as a new player gets it from the title's Play. */
	static Host level() {
		// A new profile's Play goes through the world intro first, hence up to 400 frames.
		return tap(title(), 40, 300).frameUntil(myCanvas.INGAME, 400);
	}

	/** The level select of a player who has reached maxWorld. */
	static Host levelSelect(int maxWorld) {
		// Committed before title() builds the activity that loads the profile.
		Host.profile().putInt("maxworldunlocked", maxWorld).commit();
		return tap(title(), 40, 300).frameUntil(myCanvas.INLEVELSELECT, 40);
	}

	/** Level maxWorld, started from the level select. */
	static Host level(int maxWorld) {
		return levelSelect(maxWorld).press(KeyEvent.KEYCODE_BUTTON_A).frameUntil(myCanvas.INGAME, 100);
	}

	/** The settings screen, from the title's Settings. */
	static Host settings() {
		return tap(title(), 600, 300).frame(20);
	}
}
