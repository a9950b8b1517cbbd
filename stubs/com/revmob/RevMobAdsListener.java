// Stand-in for the RevMob SDK's ad listener (an ad service, not rebuilt here): every callback
// does nothing until the app overrides it.
package com.revmob;

public class RevMobAdsListener {

	public void onRevMobSessionStarted() {
	}

	public void onRevMobSessionNotStarted(String message) {
	}

	public void onRevMobAdReceived() {
	}

	public void onRevMobAdNotReceived(String message) {
	}

	public void onRevMobAdDisplayed() {
	}

	public void onRevMobAdDismissed() {
	}

	public void onRevMobAdClicked() {
	}

	public void onRevMobRewardedVideoLoaded() {
	}

	public void onRevMobRewardedVideoStarted() {
	}

	public void onRevMobRewardedVideoCompleted() {
	}
}
