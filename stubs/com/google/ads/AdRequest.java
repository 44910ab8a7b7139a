/* Stand-in for the legacy Google ads SDK's AdRequest (com.google.ads): no ad network here. */
package com.google.ads;

public class AdRequest {
}
