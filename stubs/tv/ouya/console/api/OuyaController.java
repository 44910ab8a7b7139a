/*
 * Stand-in for the OUYA console API's OuyaController (tv.ouya.console.api): no OUYA controller is
 * attached here. Every input device is player one, key events are left unhandled, and getButton
 * tells whether onKeyDown saw that key held.
 */
package tv.ouya.console.api;

import android.view.KeyEvent;

import java.util.HashSet;
import java.util.Set;

public class OuyaController {
	public static final int BUTTON_O = KeyEvent.KEYCODE_BUTTON_A;
	public static final int BUTTON_U = KeyEvent.KEYCODE_BUTTON_X;
	public static final int BUTTON_A = KeyEvent.KEYCODE_BUTTON_B;
	public static final int BUTTON_DPAD_UP = KeyEvent.KEYCODE_DPAD_UP;
	public static final int BUTTON_DPAD_DOWN = KeyEvent.KEYCODE_DPAD_DOWN;
	public static final int BUTTON_DPAD_LEFT = KeyEvent.KEYCODE_DPAD_LEFT;
	public static final int BUTTON_DPAD_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;

	private static final Set<Integer> held = new HashSet<Integer>();

	public static synchronized boolean onKeyDown(int keyCode, KeyEvent event) {
		held.add(keyCode);
		return false;
	}

	public static synchronized boolean onKeyUp(int keyCode, KeyEvent event) {
		held.remove(keyCode);
		return false;
	}

	public static int getPlayerNumByDeviceId(int deviceId) {
		return 0;
	}

	public boolean getButton(int button) {
		synchronized (OuyaController.class) {
			// One key set serves all instances, so every player sees the same buttons.
			return held.contains(button);
		}
	}
}
