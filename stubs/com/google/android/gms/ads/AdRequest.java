/* Stand-in for Google Mobile Ads (an ad service, not served here): it requests and shows no ad. */
package com.google.android.gms.ads;

public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static final class Builder {
		public Builder tagForChildDirectedTreatment(final boolean tagForChildDirectedTreatment) {
			return this;
		}

		public Builder addTestDevice(final String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
