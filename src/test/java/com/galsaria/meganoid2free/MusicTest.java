/*
 * Checks Tune, the wrapper around a MediaPlayer, and that the game releases each tune before it
 * makes the next. Robolectric's MediaPlayer shadow plays the tunes: its media info provider gives
 * each source a length, and idling the main looper lets that time pass.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galsaria.audio.Tune;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class MusicTest {
	@Test
	public void tuneLoopsOnlyWhenAskedPausesAndStops() {
		// Every source reports 60000 ms. Idling 61 seconds therefore runs past the end: the
		// looping tune is still playing, while the one played with play(false) has stopped.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Tune tune = new Tune(RuntimeEnvironment.getApplication(), R.raw.tune2);
		tune.play(true);
		tune.setVolume(0.4f);
		assertTrue(tune.isPlaying());
		tune.pause();
		assertFalse(tune.isPlaying());
		tune.play(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertTrue(tune.isPlaying());
		tune.stop();
		assertFalse(tune.isPlaying());
		tune.destroy();

		Tune once = new Tune(RuntimeEnvironment.getApplication(), R.raw.tune3);
		once.play(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertFalse(once.isPlaying());
	}

	@Test
	public void eachNewTuneReleasesThePreviousOne() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		Screens.level();
		// Reaching a level creates more than two players. Every one but the newest must be in
		// state END, that is, released.
		assertTrue(players.size() > 2);
		for (ShadowMediaPlayer player : players.subList(0, players.size() - 1))
			assertEquals(ShadowMediaPlayer.State.END, player.getState());
	}
}
