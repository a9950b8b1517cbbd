// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt here): a request and its
// builder; test devices make no difference where no ads are served.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * The id is ignored, unlike the real builder, which records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
