// Plain stand-in for the ad service's ad request and its builder; it shows no ad.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
	/** The test device id that stands for an emulator. */
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	/** Test devices this request was built with. */
	public final List<String> testDevices;

	AdRequest(List<String> testDevices) {
		this.testDevices = testDevices;
	}

	public static final class Builder {
		private final List<String> testDevices = new ArrayList<String>();

		/** Adds a test device. */
		public Builder addTestDevice(String device) {
			testDevices.add(device);
			return this;
		}

		/** Builds the request. */
		public AdRequest build() {
			return new AdRequest(new ArrayList<String>(testDevices));
		}
	}
}
