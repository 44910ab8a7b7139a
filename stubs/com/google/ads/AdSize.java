/* Stand-in for the legacy Google ads SDK's AdSize (com.google.ads): no ad network here. */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
