// Plain stand-in for the ad service's ad request; it shows no ad.
package com.google.android.gms.ads;

import java.util.List;

public final class b_2 {
	/** The test device id that stands for an emulator. */
	public static final String a = "EMULATOR";

	/** Test devices this request was built with. */
	public final List<String> testDevices;

	b_2(List<String> testDevices) {
		this.testDevices = testDevices;
	}
}
