/*
 * Stand-in for old Google Play services' client base (com.google.android.gms.common): no
 * service behind it. Connecting always succeeds and reports to the callbacks at once.
 */
package com.google.android.gms.common;

import android.os.Bundle;

public abstract class GooglePlayServicesClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
	}

	private final ConnectionCallbacks callbacks;
	private boolean connected;

	protected GooglePlayServicesClient(ConnectionCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	public void connect() {
		connected = true;
		// Called at once inside connect; the real client reports once connected.
		callbacks.onConnected(null);
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}
}
