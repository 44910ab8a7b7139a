/*
 * Checks the level data and two mechanisms of myCanvas: the 100 maps, the monster list's reuse of
 * deleted slots, and the fader. All of this state is static on myCanvas, so each test first
 * reaches the title and then sets the fields directly.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class WorldTest {
	@Test
	public void everyLevelHasOnePlayerStartOneExitAndOneDiamond() {
		Host host = Screens.title();
		for (int level = 1; level <= 100; level++) {
			// loadWorldMap loads the map of myCanvas.world, so setting that field steps through
			// levels 1 to 100.
			myCanvas.world = level;
			host.view.loadWorldMap();
			int exits = 0, diamonds = 0;
			for (int i = 0; i < myCanvas.monsterCount; i++) {
				Monster m = myCanvas.monsterList[i];
				// Deleted monsters keep their slots below monsterCount, so they are skipped rather
				// than counted.
				if (m.deleted) continue;
				if (m.myType == Monster.mEXIT && m.subType == 0) exits++;
				if (m.myType == 2) diamonds++;
			}
			assertEquals("exits in level " + level, 1, exits);
			assertEquals("diamonds in level " + level, 1, diamonds);
			Chizel map = myCanvas.myChizel;
			// The start must lie strictly inside the map: x from 1 to 28 and y from 1 to 18.
			assertTrue("start of level " + level, map.playerStartX > 0 && map.playerStartX < 29 && map.playerStartY > 0 && map.playerStartY < 19);
		}
	}

	@Test
	public void monsterAddReusesTheFirstFreeSlot() {
		Screens.title();
		// destroyMap empties the list, so the adds below fill slots from index 0.
		myCanvas.destroyMap();
		myCanvas.monsterAdd(7, 1, 1, 3, 0);
		Monster second = myCanvas.monsterAdd(7, 2, 1, 3, 0);
		myCanvas.monsterAdd(7, 3, 1, 3, 0);
		second.deleted = true;
		// Slot 1 is free once second is deleted, and the next add reuses it, so monsterCount stays
		// at 3.
		assertSame(second, myCanvas.monsterAdd(2, 4, 1, 1, 0));
		assertEquals(3, myCanvas.monsterCount);
		// With no free slot left, the add appends at index 3 and the count grows to 4.
		assertSame(myCanvas.monsterList[3], myCanvas.monsterAdd(2, 5, 1, 1, 0));
		assertEquals(4, myCanvas.monsterCount);
	}

	@Test
	public void faderRevealsEveryCubeThenCoversThemAgain() {
		Host host = Screens.title();
		int cubes = myCanvas.fadeCubeW * myCanvas.fadeCubeH;
		myCanvas.faderX = 0;
		myCanvas.doFadeIn = true;
		// Fade-in stops by clearing doFadeIn, with faderX at the last cube's index. Fade-out
		// counts back down to 0. The cap of 40 passes makes a fader that never finishes fail
		// instead of hanging.
		for (int i = 0; i < 40 && myCanvas.doFadeIn; i++) host.view.doFader(myCanvas.bufferCanvas);
		assertFalse(myCanvas.doFadeIn);
		assertEquals(cubes - 1, myCanvas.faderX);

		myCanvas.doFadeOut = true;
		for (int i = 0; i < 40 && myCanvas.faderX > 0; i++) host.view.doFader(myCanvas.bufferCanvas);
		assertEquals(0, myCanvas.faderX);
		assertFalse(myCanvas.doFadeOut);
	}
}
