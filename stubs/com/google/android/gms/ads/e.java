// Plain stand-in for the ad service's interstitial ad; it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class e {
	public b_2 request;
	public boolean shown;
	private a_2 listener;

	public e(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Sets the listener that hears when an ad has loaded. */
	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Loads an ad for the request; with nothing to fetch, it reports loaded at once. */
	public void a(b_2 request) {
		this.request = request;
		if (listener != null)
			listener.a();
	}

	/** Shows the loaded ad. */
	public void a() {
		shown = request != null;
	}
}
