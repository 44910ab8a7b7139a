/*
 * Tests the input paths of the game view: key events, polled controller buttons, trackball motion,
 * touch slots indexed by pointer id, and detection of a slid-out hardware keyboard on a
 * configuration change.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galsaria.ouya.ArcadeCanvas;
import com.galsaria.ouya.Host;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.ouya.console.api.OuyaController;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class InputTest {
	@Test
	public void keysSetPlayerOnesFlagsAndReleasingClearsTheLock() {
		Host host = new Host();
		myCanvas v = host.view;
		// keys and flags are parallel arrays, so pressing keys[i] must set flags[i]: A maps to
		// actionButton2, B to backPressed, X to actionButton1 and Y to optionButton.
		int[] keys = {KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_X,
				KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
				KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_MENU};
		BooleanSupplier[] flags = {() -> v.actionButton2, () -> v.backPressed, () -> v.actionButton1,
				() -> v.optionButton, () -> v.upPressed, () -> v.downPressed, () -> v.leftPressed,
				() -> v.rightPressed, () -> v.menuPressed};
		for (int i = 0; i < keys.length; i++) {
			host.key(KeyEvent.ACTION_DOWN, keys[i]);
			assertTrue(KeyEvent.keyCodeToString(keys[i]), flags[i].getAsBoolean());
		}
		// The locks are set by hand to show that a key release clears them as well as the pressed
		// flags.
		v.actionButton2Locked = v.leftLocked = true;
		for (int key : keys) host.key(KeyEvent.ACTION_UP, key);
		for (BooleanSupplier flag : flags) assertFalse(flag.getAsBoolean());
		assertFalse(v.actionButton2Locked || v.leftLocked);
	}

	@Test
	public void doOuyaKeysPollsTheControllerIntoPlayerOne() {
		myCanvas v = new Host().view;
		// onKeyDown records button state in the controller class, and doOuyaKeys reads it from the
		// instance it is given.
		OuyaController.onKeyDown(OuyaController.BUTTON_O, null);
		OuyaController.onKeyDown(OuyaController.BUTTON_DPAD_RIGHT, null);
		v.doOuyaKeys(new OuyaController());
		assertTrue(v.actionButton1 && v.rightPressed);
		assertFalse(v.backPressed || v.leftPressed);

		// Releasing the button must clear the lock along with the flag.
		v.actionButton1Locked = true;
		OuyaController.onKeyUp(OuyaController.BUTTON_O, null);
		OuyaController.onKeyUp(OuyaController.BUTTON_DPAD_RIGHT, null);
		v.doOuyaKeys(new OuyaController());
		assertFalse(v.actionButton1 || v.actionButton1Locked || v.rightPressed);
	}

	@Test
	public void trackballRollsOneDirectionAndItsPressIsButtonOne() {
		myCanvas v = new Host().view;
		// A move of 2 right and 1 down is expected to set only trackRight, so the larger axis
		// decides; the event is reported as handled.
		assertTrue(v.onTrackballEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2f, 1f, 0)));
		assertTrue(v.trackRight && !v.trackDown && !v.actionButton1);
		// For 1 right and 3 up, up wins and the earlier right is cleared.
		v.onTrackballEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1f, -3f, 0));
		assertTrue(v.trackUp && !v.trackRight);
		// A trackball press sets actionButton1 but is reported as not handled.
		assertFalse(v.onTrackballEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)));
		assertTrue(v.actionButton1);
	}

	@Test
	public void fingersKeepTheSlotsOfTheirPointerIds() {
		Host host = new Host().surfaceWithoutThreads();
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			// Ids 3 and 5 differ from indices 0 and 1, so the test shows that touch slots follow
			// the id.
			ids[i].id = 3 + 2 * i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = 10 + 100 * i;
			at[i].y = 20;
		}
		host.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		// Shifting 1 left by 8 puts pointer index 1 into the action, so this is the second finger,
		// id 5, going down.
		host.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		assertEquals(10, ArcadeCanvas.mTouchX[3]);
		assertEquals(110, ArcadeCanvas.mTouchX[5]);

		// With no index bits set, POINTER_UP lifts index 0, which is id 3: its slot resets to -1
		// while id 5 keeps 110.
		host.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		assertEquals(-1, ArcadeCanvas.mTouchX[3]);
		assertEquals(110, ArcadeCanvas.mTouchX[5]);
		assertTrue(ArcadeCanvas.touched);
	}

	@Test
	public void keyboardIsDetectedAtStartAndOnConfigurationChange() throws InterruptedException {
		Host host = new Host();
		assertFalse(host.view.keyBoardOut);
		int ticks = ArcadeCanvas.worldTicks;
		host.surface();
		// The 300 ms wait gives worldTicks time to change between surface() and destroySurface().
		Thread.sleep(300);
		host.destroySurface();
		assertNotEquals(ticks, ArcadeCanvas.worldTicks);
		assertFalse(host.view.keyBoardOut);
		Configuration slid = new Configuration(host.startup.getResources().getConfiguration());
		// Only hardKeyboardHidden changes; the same activity instance must remain, and keyBoardOut
		// must become true.
		slid.hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_NO;
		host.controller.configurationChange(slid);
		assertSame(host.startup, host.controller.get());
		assertTrue(host.view.keyBoardOut);
	}
}
