package com.galsaria.meganoid2free;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galsaria.audio.Tune;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
	@Test
	public void tuneLoopsOnlyWhenAskedPausesAndStops() {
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
}
