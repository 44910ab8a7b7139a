/*
 * Holds one MediaPlayer created from a raw resource and passes play, pause and stop on to it,
 * setting both channels to the same volume; destroy releases the player, and after that none of
 * the other methods may be called.
 */
package com.galsaria.audio;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The music of one raw resource, played through MediaPlayer.
 */
public class Tune {

	private MediaPlayer player;

	public Tune(Context context, int resId) {
		player = MediaPlayer.create(context, resId);
	}

	public void play(boolean loop) {
		player.setLooping(loop);
		player.start();
	}

	public void setVolume(float volume) {
		player.setVolume(volume, volume);
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public void pause() {
		player.pause();
	}

	public void stop() {
		player.stop();
	}

	public void destroy() {
		player.release();
	}
}
