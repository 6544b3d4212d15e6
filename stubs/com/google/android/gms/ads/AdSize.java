/*
 * Stand-in for Google's ad service (not served here): the banner size that AndroidLauncher asks
 * for; no ad is drawn, so it carries no dimensions.
 */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
