/*
 * Checks PlayerProfile. It covers loading from the "pitraider" preferences at launch and a save
 * and load round trip over each kind of setting. It also covers merging cloud data made by
 * toBytes(): flags can be turned on, maxWorldUnlocked keeps the higher value, blank data is
 * ignored, and malformed or incomplete data throws.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	@Test
	public void savedProfileIsLoadedAtLaunch() {
		// Each array flag is stored under its own key, so "diamondunlocked3" loads into
		// diamondUnlocked[3].
		Host.profile().putBoolean("lighton", true).putInt("maxworldunlocked", 7).putBoolean("diamondunlocked3", true).commit();
		PlayerProfile player = new Host().view.activePlayer;
		assertTrue(player.lightOn);
		assertEquals(7, player.maxWorldUnlocked);
		assertTrue(player.diamondUnlocked[3]);
	}

	@Test
	public void saveAndLoadKeepEverySetting() {
		Context context = RuntimeEnvironment.getApplication();
		PlayerProfile saved = new PlayerProfile();
		saved.loadSettings(context, "pitraider");
		saved.useMusic = false;
		saved.playTime = 321;
		saved.stickX[2] = 250;
		saved.timeUnlocked[199] = true;
		saved.eggsFound[7] = true;
		saved.eggLastDay = 12;
		saved.saveSettings(context, "pitraider");

		PlayerProfile loaded = new PlayerProfile();
		loaded.loadSettings(context, "pitraider");
		assertFalse(loaded.useMusic);
		assertEquals(321, loaded.playTime);
		assertEquals(250, loaded.stickX[2]);
		assertTrue(loaded.timeUnlocked[199]);
		assertTrue(loaded.eggsFound[7]);
		assertEquals(12, loaded.eggLastDay);
		// stickX[5] was never set, so it comes back as -999, the value a button without a saved
		// position gets.
		assertEquals(-999, loaded.stickX[5]);
	}

	@Test
	public void cloudUpdateTurnsFlagsOnAndKeepsTheFurthestLevel() {
		PlayerProfile cloud = new PlayerProfile();
		cloud.maxWorldUnlocked = 20;
		cloud.timeUnlocked[7] = true;
		PlayerProfile local = new PlayerProfile();
		local.maxWorldUnlocked = 50;
		local.diamondUnlocked[3] = true;

		// The cloud's 20 is below the local 50, so 50 stays. timeUnlocked[7] is turned on from the
		// cloud, and the cloud's false for diamondUnlocked[3] does not turn the local flag off.
		local.cloudUpdate(cloud.toBytes());
		assertEquals(50, local.maxWorldUnlocked);
		assertEquals(true, local.timeUnlocked[7]);
		assertEquals(true, local.diamondUnlocked[3]);

		cloud.maxWorldUnlocked = 60;
		// Now the cloud's 60 beats the local 50 and is taken.
		local.cloudUpdate(cloud.toBytes());
		assertEquals(60, local.maxWorldUnlocked);
	}

	@Test
	public void cloudUpdateLeavesBlankDataAloneAndRefusesBadData() {
		PlayerProfile local = new PlayerProfile();
		local.maxWorldUnlocked = 5;
		// A single space counts as blank data and leaves the profile as it was.
		local.cloudUpdate(" ".getBytes());
		assertEquals(5, local.maxWorldUnlocked);

		assertThrows(RuntimeException.class, () -> local.cloudUpdate("{not json".getBytes()));
		// Valid JSON that holds only one key is refused as well. maxWorldUnlocked is still 5 after
		// both failures.
		assertThrows(RuntimeException.class, () -> local.cloudUpdate("{\"maxworldunlocked\":9}".getBytes()));
		assertEquals(5, local.maxWorldUnlocked);
	}
}
