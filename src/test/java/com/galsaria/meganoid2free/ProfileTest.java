package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	@Test
	public void cloudUpdateTurnsFlagsOnAndKeepsTheFurthestLevel() {
		PlayerProfile cloud = new PlayerProfile();
		cloud.maxWorldUnlocked = 20;
		cloud.timeUnlocked[7] = true;
		PlayerProfile local = new PlayerProfile();
		local.maxWorldUnlocked = 50;
		local.diamondUnlocked[3] = true;

		local.cloudUpdate(cloud.toBytes());
		assertEquals(50, local.maxWorldUnlocked);
		assertEquals(true, local.timeUnlocked[7]);
		assertEquals(true, local.diamondUnlocked[3]);

		cloud.maxWorldUnlocked = 60;
		local.cloudUpdate(cloud.toBytes());
		assertEquals(60, local.maxWorldUnlocked);
	}
}
