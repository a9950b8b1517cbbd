// Stand-in for the RevMob SDK's full-page ad and rewarded video (an ad service, not rebuilt
// here). No ad screen exists, so a shown ad reports displayed, a video also started and
// completed, and then dismissed.
package com.revmob.ads.interstitial;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;

public class RevMobFullscreen {

	private final RevMobAdsListener listener;
	private final boolean video;

	public RevMobFullscreen(RevMobAdsListener listener, boolean video) {
		this.listener = listener;
		this.video = video;
	}

	public void show() {
		RevMob.answer(new Runnable() {
			public void run() {
				listener.onRevMobAdDisplayed();
				if (video) {
					listener.onRevMobRewardedVideoStarted();
					listener.onRevMobRewardedVideoCompleted();
				}
				listener.onRevMobAdDismissed();
			}
		});
	}
}
