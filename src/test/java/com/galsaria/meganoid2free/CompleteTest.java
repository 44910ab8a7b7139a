/*
 * Tests what follows when the player reaches a level's exit: rewards, saving, and where each
 * button on the level-complete screen leads, including the world intro after every tenth level and
 * the game end after level 100.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class CompleteTest {
	/** The player reaches the exit, and the level-complete screen opens with its buttons. */
	static Host complete(Host host) {
		// Places the player at myChizel, waits for the complete state, then runs 60 more frames so
		// the screen has opened before any button is pressed.
		myCanvas.myPlayer.teleport(myCanvas.myChizel);
		return host.frameUntil(myCanvas.INLEVELCOMPLETE, 100).frame(60);
	}

	@Test
	public void completingALevelWinsItsRewardsSavesAndNextStartsTheFollowingLevel() {
		Host host = Screens.level();
		// Setting diamonds to 1 before completing is expected to give level index 0 its diamond
		// reward alongside its time reward.
		host.view.diamonds = 1;
		complete(host);
		assertEquals(myCanvas.INLEVELCOMPLETE, host.view.GameState);
		assertTrue(host.view.activePlayer.timeUnlocked[0]);
		assertTrue(host.view.activePlayer.diamondUnlocked[0]);

		host.press(KeyEvent.KEYCODE_BUTTON_A).frameUntil(myCanvas.INITMAP, 100);
		assertEquals(myCanvas.INITMAP, host.view.GameState);
		assertEquals(2, myCanvas.world);
		// Progress is saved in the "pitraider" preferences, with level 2 unlocked and both rewards
		// of level index 0 stored.
		SharedPreferences saved = host.startup.getSharedPreferences("pitraider", 0);
		assertEquals(2, saved.getInt("maxworldunlocked", 0));
		assertTrue(saved.getBoolean("timeunlocked0", false));
		assertTrue(saved.getBoolean("diamondunlocked0", false));
	}

	@Test
	public void restartReplaysTheLevelAndBackGoesToTheTitle() {
		// X replays level 12, while completing it has already raised the unlocked maximum to 13.
		Host host = complete(Screens.level(12)).press(KeyEvent.KEYCODE_BUTTON_X).frameUntil(myCanvas.INITMAP, 100);
		assertEquals(myCanvas.INITMAP, host.view.GameState);
		assertEquals(12, myCanvas.world);
		assertEquals(13, host.view.activePlayer.maxWorldUnlocked);

		host = complete(Screens.level(12)).press(KeyEvent.KEYCODE_BUTTON_B).frameUntil(myCanvas.INMENU, 100);
		assertEquals(myCanvas.INMENU, host.view.GameState);
	}

	@Test
	public void everyTenthLevelLeadsToTheNextWorldsIntro() {
		// Level 10 ends a band of ten, so A leads to the intro animation of world 11 rather than
		// straight to its map.
		Host host = complete(Screens.level(10)).press(KeyEvent.KEYCODE_BUTTON_A).frameUntil(myCanvas.INANIMATION, 100);
		assertEquals(myCanvas.INANIMATION, host.view.GameState);
		assertEquals(11, myCanvas.world);
	}

	@Test
	public void theLastLevelLeadsToTheGameEnd() {
		Host host = complete(Screens.level(100)).press(KeyEvent.KEYCODE_BUTTON_A).frameUntil(myCanvas.INGAMEEND, 100);
		assertEquals(myCanvas.INGAMEEND, host.view.GameState);
	}
}
