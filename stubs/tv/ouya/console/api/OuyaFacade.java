/* Stand-in for the OUYA console API's OuyaFacade (tv.ouya.console.api): no console here. */
package tv.ouya.console.api;

import android.content.Context;

public class OuyaFacade {
	private static final OuyaFacade instance = new OuyaFacade();

	private boolean initialized;

	public static OuyaFacade getInstance() {
		return instance;
	}

	public void init(Context context, String developerId) {
		initialized = true;
	}

	public void shutdown() {
		initialized = false;
	}

	public boolean isInitialized() {
		return initialized;
	}
}
