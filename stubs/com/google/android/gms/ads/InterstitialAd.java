// Plain stand-in for the ad service's interstitial ad; it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public AdRequest request;
	public boolean shown;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void setAdUnitId(String adUnitId) {
	}

	/** Sets the listener that hears when an ad has loaded. */
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Loads an ad for the request; with nothing to fetch, it reports loaded at once. */
	public void loadAd(AdRequest request) {
		this.request = request;
		if (listener != null)
			listener.onAdLoaded();
	}

	/** Shows the loaded ad. */
	public void show() {
		shown = request != null;
	}
}
