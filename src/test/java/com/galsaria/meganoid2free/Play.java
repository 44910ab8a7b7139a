/*
 * If play.prefs names a file of key=value lines, these are first written into the saved profile,
 * so the game starts from a chosen progress. The game then starts with its real threads through
 * Host.surface(), and the script runs step by step. After each known step a report line gives the
 * game state, whether the advert banner is visible, each activity started and each new alert
 * dialog. Time passes in real milliseconds, with the main looper idled in between.
 */
package com.galsaria.meganoid2free;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.galsaria.ouya.Host;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the game as Android does and plays a script (-Dplay.script) against it, one step a
 * line, printing what the game shows at each step and saving frames in target/play/.
 * The plain test command leaves it out: mvn -q test -Dtest=Play -Dplay.script=FILE
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class Play {
	private Host host;
	/**
	 * Counts the dialogs already reported. ShadowDialog keeps every dialog ever shown, so each is
	 * printed only once.
	 */
	private int dialogsSeen;

	@Test
	public void play() throws Exception {
		String prefs = System.getProperty("play.prefs", "");
		if (!prefs.isEmpty()) {
			SharedPreferences.Editor editor = Host.profile();
			for (String line : Files.readAllLines(Paths.get(prefs))) {
				String[] kv = line.trim().split("=", 2);
				if (kv.length < 2) continue;
				// The values "true" and "false" are stored as booleans, and everything else is
				// parsed as an int. A value that is not a number throws and ends the run. Lines
				// without '=' are skipped.
				if (kv[1].equals("true") || kv[1].equals("false")) editor.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
				else editor.putInt(kv[0], Integer.parseInt(kv[1]));
			}
			editor.commit();
		}
		// The Host is built after the commit, so the launch reads the filled profile.
		host = new Host();
		host.surface();
		report("start");

		for (String line : Files.readAllLines(Paths.get(System.getProperty("play.script")))) {
			// step[0] is the command and the rest its arguments. For example, "tap 40 300" gives
			// x=40 and y=300.
			String[] step = line.trim().split("\\s+");
			switch (step[0]) {
				case "wait": pass(Integer.parseInt(step[1])); break;
				// A tap is a down, then 100 ms of running game, then an up, so frames run while
				// the touch is held. The key step works the same way.
				case "tap": touch(MotionEvent.ACTION_DOWN, step); pass(100); touch(MotionEvent.ACTION_UP, step); break;
				case "down": touch(MotionEvent.ACTION_DOWN, step); break;
				case "move": touch(MotionEvent.ACTION_MOVE, step); break;
				case "up": touch(MotionEvent.ACTION_UP, step); break;
				case "key": key(KeyEvent.ACTION_DOWN, step[1]); pass(100); key(KeyEvent.ACTION_UP, step[1]); break;
				case "press": key(KeyEvent.ACTION_DOWN, step[1]); break;
				case "release": key(KeyEvent.ACTION_UP, step[1]); break;
				case "shot": shot(step[1]); break;
				case "pause": host.controller.pause(); break;
				case "resume": host.controller.resume(); break;
				// Blank lines trim to a single empty word and land here too, as do unknown words.
				// They are skipped without a report line.
				default: continue;
			}
			report(line.trim());
		}

		// The surface goes first, which stops the game threads. The activity then runs pause, stop
		// and destroy, in that order.
		host.destroySurface();
		host.controller.pause().stop().destroy();
	}

	/** Lets the game run for ms milliseconds, idling the main looper so its posts run. */
	private void pass(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			// Each pass sleeps 10 ms for the threads and then runs the main looper's posts. The
			// do-while loop makes even "wait 0" idle once.
			Thread.sleep(10);
			host.idle();
		} while (System.currentTimeMillis() < end);
	}

	private void touch(int action, String[] step) {
		host.touch(action, Float.parseFloat(step[1]), Float.parseFloat(step[2]));
	}

	private void key(int action, String name) {
		// The name has no prefix: "BUTTON_A" becomes KEYCODE_BUTTON_A.
		host.key(action, KeyEvent.keyCodeFromString("KEYCODE_" + name));
	}

	private void shot(String name) throws Exception {
		File file = new File("target/play/" + name + ".png");
		file.getParentFile().mkdirs();
		Bitmap frame;
		// The copy is made while holding the host's monitor, which keeps out other code that
		// synchronizes on the host while the pixels are read.
		synchronized (host) {
			frame = host.bitmap.copy(Bitmap.Config.ARGB_8888, false);
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private void report(String step) {
		// %-24s pads the step to 24 characters, so the fields after it line up.
		StringBuilder line = new StringBuilder(String.format("%-24s state=%d banner=%s", step,
				host.view.GameState, host.view.advert.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
		// Drains every activity started since the last report, so each one is printed once.
		for (Intent intent; (intent = shadowOf(host.startup).getNextStartedActivity()) != null; ) {
			line.append(" started=").append(intent.getAction()).append(' ').append(intent.getData());
		}
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
			if (dialogs.get(dialogsSeen) instanceof AlertDialog) {
				AlertDialog dialog = (AlertDialog) dialogs.get(dialogsSeen);
				line.append(" dialog=\"").append(shadowOf(dialog).getTitle()).append(": ").append(shadowOf(dialog).getMessage()).append('"');
			}
		}
		System.out.println(line);
	}
}
