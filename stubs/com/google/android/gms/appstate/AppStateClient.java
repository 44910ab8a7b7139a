/*
 * Stand-in for old Google Play services' cloud save client (com.google.android.gms.appstate): no
 * service behind it. The slots live for the run of the process.
 */
package com.google.android.gms.appstate;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.HashMap;
import java.util.Map;

public class AppStateClient extends GooglePlayServicesClient {
	public static final int STATUS_OK = 0;
	public static final int STATUS_STATE_KEY_NOT_FOUND = 2002;

	private static final Map<Integer, byte[]> slots = new HashMap<Integer, byte[]>();

	public AppStateClient(Context context, ConnectionCallbacks callbacks) {
		super(callbacks);
	}

	public void updateState(int stateKey, byte[] data) {
		synchronized (slots) {
			slots.put(stateKey, data.clone());
		}
	}

	public void loadState(OnStateLoadedListener listener, int stateKey) {
		byte[] data;
		synchronized (slots) {
			data = slots.get(stateKey);
		}
		// Answers at once on the caller's thread; the real client answers later.
		listener.onStateLoaded(data == null ? STATUS_STATE_KEY_NOT_FOUND : STATUS_OK, stateKey, data);
	}
}
