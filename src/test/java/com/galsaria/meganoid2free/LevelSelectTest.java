/*
 * Tests paging through the level-select screen, how a chosen level starts, the way back to the
 * title, and how calculateCompletion turns unlocks, times and treasures into a percentage and its
 * digits.
 */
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
public class LevelSelectTest {
	@Test
	public void pagesThroughUnlockedLevelsAndStartsOneStraightOnItsMap() {
		Host host = Screens.levelSelect(25);
		// From 25, right leaves the selection at 25; up and down move by ten, and left moves by
		// one.
		host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(25, myCanvas.world);
		host.press(KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(15, myCanvas.world);
		host.press(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(25, myCanvas.world);
		host.press(KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(24, myCanvas.world);

		// 24 is not the first level of a world, so A goes straight to its map.
		host.press(KeyEvent.KEYCODE_BUTTON_A).frameUntil(myCanvas.INITMAP, 60);
		assertEquals(myCanvas.INITMAP, host.view.GameState);
	}

	@Test
	public void aWorldsFirstLevelStartsWithTheWorldIntro() {
		// 21 starts a world, so A is expected to lead to the intro animation.
		Host host = Screens.levelSelect(21).press(KeyEvent.KEYCODE_BUTTON_A).frameUntil(myCanvas.INANIMATION, 60);
		assertEquals(myCanvas.INANIMATION, host.view.GameState);
		assertEquals(21, myCanvas.world);
	}

	@Test
	public void backReturnsToTheTitle() {
		Host host = Screens.levelSelect(25).press(KeyEvent.KEYCODE_BUTTON_B).frameUntil(myCanvas.INMENU, 60);
		assertEquals(myCanvas.INMENU, host.view.GameState);
	}

	@Test
	public void completionCountsUnlocksTimesAndTreasuresOutOfThreeAPiece() {
		myCanvas view = new Host().view;
		PlayerProfile player = view.activePlayer;
		player.maxWorldUnlocked = 50;
		for (int i = 0; i < 30; i++) player.timeUnlocked[i] = true;
		for (int i = 0; i < 20; i++) player.diamondUnlocked[i] = true;
		view.calculateCompletion();
		// 50 unlocks, 30 times and 20 treasures make 100 of 300 points, one third, shown as 3 and
		// 3 in scoreboard[7] and scoreboard[8].
		assertEquals(100f / 3, view.percent, 0.01f);
		assertEquals(3, view.scoreboard[8]);
		assertEquals(3, view.scoreboard[7]);

		// past the last level every point counts, but the total stays at 100%
		player.maxWorldUnlocked = 101;
		for (int i = 0; i < 100; i++) player.timeUnlocked[i] = player.diamondUnlocked[i] = true;
		view.calculateCompletion();
		// 101 + 100 + 100 makes 301 points, more than 300, yet the percent must stay at exactly
		// 100, with scoreboard[6..8] reading 1, 0, 0.
		assertEquals(100f, view.percent, 0f);
		assertTrue(view.scoreboard[6] == 1 && view.scoreboard[7] == 0 && view.scoreboard[8] == 0);
	}
}
