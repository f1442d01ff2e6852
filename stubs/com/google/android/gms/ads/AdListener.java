// Plain stand-in for the ad service's ad listener; it shows no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
	/** Called when an ad has loaded. */
	public void onAdLoaded() {
	}
}
