package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	@Test
	public void playerStandingExactlyOnTheExitLeaves() {
		Chizel world = new Chizel();
		Monster exit = new Monster();
		exit.init(Monster.mEXIT, 5, 5, 3, 0, world);
		Player player = new Player();
		player.init(5, 5, true);

		exit.update(player, new PlayerProfile(), world);
		assertTrue(player.transport);
		assertEquals(3, exit.subType);
	}
}
