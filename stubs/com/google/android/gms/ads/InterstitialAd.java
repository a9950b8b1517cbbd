// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here): loading a
// request with a unit id makes an ad ready, and showing it uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		// Ready at once here; the real ad loads asynchronously.
		loaded = adUnitId != null && request != null;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
