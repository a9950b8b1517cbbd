// Stand-in for the RevMob SDK's session (an ad service, not rebuilt here). It answers through the
// listener it is handed, posted to the main thread after the call returns, as a network answer
// would: a session starts, and every ad asked for is received.
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;

public class RevMob {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public static void answer(Runnable callback) {
		MAIN.post(callback);
	}

	public static RevMob startWithListener(Activity activity, final RevMobAdsListener listener, String appId) {
		final boolean hasId = appId != null && !appId.isEmpty();
		answer(new Runnable() {
			public void run() {
				if (hasId)
					listener.onRevMobSessionStarted();
				else
					listener.onRevMobSessionNotStarted("no app id");
			}
		});
		return new RevMob();
	}

	public RevMobFullscreen createFullscreen(Activity activity, final RevMobAdsListener listener) {
		answer(new Runnable() {
			public void run() {
				listener.onRevMobAdReceived();
			}
		});
		return new RevMobFullscreen(listener, false);
	}

	public RevMobFullscreen createRewardedVideo(Activity activity, final RevMobAdsListener listener) {
		answer(new Runnable() {
			public void run() {
				listener.onRevMobRewardedVideoLoaded();
			}
		});
		return new RevMobFullscreen(listener, true);
	}

	public RevMobBanner preLoadBanner(Activity activity, final RevMobAdsListener listener) {
		answer(new Runnable() {
			public void run() {
				listener.onRevMobAdReceived();
			}
		});
		return new RevMobBanner(activity);
	}
}
