/*
 * Tests level setup by world band, player movement by touch and keys, the level timer and the
 * reload on death, digit formatting with setDigits, and the exit check for a player standing
 * exactly on it.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class LevelTest {
	@Test
	public void worldBandsSetTheLevelsAbilitiesTilesAndMusic() {
		Host host = Screens.level(55);
		assertTrue(myCanvas.myPlayer.isSlimey);
		assertFalse(myCanvas.myPlayer.hasJetpack);
		assertEquals(1, myCanvas.lastTune);
		// The tile sheet is checked by comparing its top-left pixel with that of the decoded t06
		// bitmap.
		int t06 = BitmapFactory.decodeResource(host.startup.getResources(), R.drawable.t06).getPixel(0, 0);
		assertEquals(t06, myCanvas.sprites[1].getPixel(0, 0));

		// Level 65 is expected to bring the jetpack, water and tune 3; level 75 brings fire, no
		// jetpack and tune 4.
		Screens.level(65);
		assertTrue(myCanvas.myPlayer.hasJetpack);
		assertTrue(myCanvas.myChizel.isInWater);
		assertEquals(3, myCanvas.lastTune);

		Screens.level(75);
		assertTrue(myCanvas.myChizel.isInFire);
		assertFalse(myCanvas.myPlayer.hasJetpack);
		assertEquals(4, myCanvas.lastTune);
	}

	@Test
	public void touchButtonsAndKeysMoveThePlayer() {
		Host host = Screens.level();
		int x = myCanvas.myPlayer.x;
		// A touch held for 10 frames at this point is expected to move the player right, and the
		// left key held for 10 frames to move it left.
		host.touch(MotionEvent.ACTION_DOWN, 134, 278).frame(10).touch(MotionEvent.ACTION_UP, 134, 278);
		assertTrue(myCanvas.myPlayer.x > x);

		x = myCanvas.myPlayer.x;
		host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT).frame(10).key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
		assertTrue(myCanvas.myPlayer.x < x);

		int y = myCanvas.myPlayer.y;
		// A short touch at the right-hand point is expected to raise the player while the game
		// stays in INGAME.
		host.touch(MotionEvent.ACTION_DOWN, 590, 278).frame(4).touch(MotionEvent.ACTION_UP, 590, 278);
		assertTrue(myCanvas.myPlayer.y < y);
		assertEquals(myCanvas.INGAME, host.view.GameState);
	}

	@Test
	public void timerCountsDownEachSecondAndDeathReloadsTheLevel() {
		Host host = Screens.level();
		assertEquals(20, myCanvas.time);
		// One frame with secondPassed set takes one second off the starting 20.
		host.view.secondPassed = true;
		host.frame(1);
		assertEquals(19, myCanvas.time);

		host.frame(30);
		// After death the level reloads through INITMAP, and one more frame restores the timer to
		// 20 and clears Died.
		myCanvas.myPlayer.die();
		host.frameUntil(myCanvas.INITMAP, 100);
		assertEquals(myCanvas.INITMAP, host.view.GameState);
		host.frame(1);
		assertEquals(20, myCanvas.time);
		assertFalse(myCanvas.myPlayer.Died);
	}

	@Test
	public void setDigitsWritesTheLastDigitsRightAligned() {
		myCanvas view = new Host().view;
		int[] digits = new int[3];
		// 42 is padded to 0, 4, 2; 1234 keeps only its last three digits, 2, 3, 4; 0 gives all
		// zeros.
		view.setDigits(42, digits);
		assertArrayEquals(new int[] {0, 4, 2}, digits);
		view.setDigits(1234, digits);
		assertArrayEquals(new int[] {2, 3, 4}, digits);
		view.setDigits(0, digits);
		assertArrayEquals(new int[] {0, 0, 0}, digits);
	}

	@Test
	public void playerStandingExactlyOnTheExitLeaves() {
		Chizel world = new Chizel();
		Monster exit = new Monster();
		exit.init(Monster.mEXIT, 5, 5, 3, 0, world);
		Player player = new Player();
		// The player and the exit share position 5,5 exactly; update must set transport, and
		// subType keeps the 3 given to init.
		player.init(5, 5, true);

		exit.update(player, new PlayerProfile(), world);
		assertTrue(player.transport);
		assertEquals(3, exit.subType);
	}
}
