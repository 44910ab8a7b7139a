/* Stand-in for old Google Play services' PlusClient (com.google.android.gms.plus): no service behind it. */
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesClient;

public class PlusClient extends GooglePlayServicesClient {
	public PlusClient(Context context, ConnectionCallbacks callbacks) {
		super(callbacks);
	}
}
