// Plain stand-in for the ad service's ad request builder; it shows no ad.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class c {
	private final List<String> testDevices = new ArrayList<String>();

	/** Adds a test device. */
	public c a(String device) {
		testDevices.add(device);
		return this;
	}

	/** Builds the request. */
	public b_2 a() {
		return new b_2(new ArrayList<String>(testDevices));
	}
}
