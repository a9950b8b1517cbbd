/*
 * Manages RevMob ads for one activity and layout. The constructor starts a session, and only when
 * the session reports that it has started does it create the full-page ad. That ad's listener sets
 * isFullPageLoaded when the ad arrives, and on dismissal clears the flag and creates a new ad.
 * showFullPageAd shows the ad on the UI thread, but only while it is loaded. Rewarded video
 * follows the same reload-on-completion cycle, and the banner methods preload top and bottom
 * banners, attach them to the layout, toggle their visibility, or move them to a new activity and
 * layout.
 */
package lanrarel.kahanidardki;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;

public class RevMobAds {

	Activity activity;
	Context context;
	RelativeLayout.LayoutParams paramBottom;

	RevMobFullscreen revMobFullPageObj;

	/**
	 * Set by the full-page listener when an ad arrives and cleared on dismissal; showFullPageAd
	 * calls show() only while it is true.
	 */
	boolean isFullPageLoaded;
	boolean isRewardVideoLoaded;

	RevMobFullscreen revMobRewardObj;

	RevMobBanner bannerTopObj;
	RevMobBanner bannerBottomObj;
	
	RelativeLayout layout;
	
	RevMob revMobObj;
	String appId;

	public RevMobAds(Activity activity, Context context, String appId,
			RelativeLayout rLayout) {

		this.activity = activity;
		this.context = context;
		this.appId = appId;
		layout = rLayout;

		startSession();
	}

	public void startSession() {

		// Assigns revMobObj, which the full-page, reward and banner loaders all use, so those
		// loaders need this call to have run first.
		revMobObj = RevMob.startWithListener(activity,
				new RevMobAdsListener() {
					@Override
					public void onRevMobSessionStarted() {

						showToast("RevMob Session Started");
						// The first full-page ad is created only once the session reports that it
						// has started.
						loadRevMobFullPageAd();
					}

					@Override
					public void onRevMobSessionNotStarted(String arg0) {

						showToast("RevMob Session Not Able To Start ");

					}
				}, appId);

	} // startSession

	public void loadRevMobFullPageAd() {

		revMobFullPageObj = revMobObj.createFullscreen(activity,
				new RevMobAdsListener() {

					@Override
					public void onRevMobAdReceived() {

						isFullPageLoaded = true;
						System.out.println("rev mob full page ad loaded ");
						showToast("RevMob Full Page Ad Loaded  ");
					}

					@Override
					public void onRevMobAdNotReceived(String arg0) {

						System.out.println("rev mob full page ad not  ");
						showToast("RevMob Full Page Not  ");
					}

					@Override
					public void onRevMobAdDismissed() {

						// Clearing the flag before creating the next ad means the dismissed ad is
						// not shown again while the new one loads.
						isFullPageLoaded = false;
						loadRevMobFullPageAd();

					}

					@Override
					public void onRevMobAdDisplayed() {

					}

					@Override
					public void onRevMobAdClicked() {

					}
				});

	}

	public void showFullPageAd() {

		activity.runOnUiThread(new Runnable() {
			public void run() {

				// The check runs on the UI thread, so callers on other threads can use this
				// method.
				if (revMobFullPageObj != null && isFullPageLoaded)
					revMobFullPageObj.show();

			}
		});

	}

	public void showToast(String str) {
	}

	public void loadRewardVideo() {

		revMobRewardObj = revMobObj.createRewardedVideo(activity,
				new RevMobAdsListener() {

					@Override
					public void onRevMobAdNotReceived(String s) {

						showToast("reward video not  loaded");
					}

					@Override
					public void onRevMobAdClicked() {

					}

					@Override
					public void onRevMobRewardedVideoStarted() {

					}

					@Override
					public void onRevMobRewardedVideoLoaded() {

						isRewardVideoLoaded = true;
						showToast("reward video loaded");

					}

					@Override
					public void onRevMobRewardedVideoCompleted() {

						Log.i("RevMob",
								"level Rewarded Video completed. You earned a coin!");
						// Same cycle as the full-page ad: clear the flag, then create a fresh
						// rewarded video.
						isRewardVideoLoaded = false;
						loadRewardVideo();
					}
				});

	}

	public void loadRevMobBannerAd() {

		// Both banners are only preloaded here; addBannerInView attaches them to the layout.
		bannerTopObj = revMobObj.preLoadBanner(activity,
				new RevMobAdsListener() {

					@Override
					public void onRevMobAdReceived() {

						showToast(" top banner ad received ");
					}

					@Override
					public void onRevMobAdNotReceived(String s) {

					}

				});

		bannerBottomObj = revMobObj.preLoadBanner(activity,
				new RevMobAdsListener() {

					@Override
					public void onRevMobAdReceived() {

						showToast(" bottom banner ad received ");
					}

					@Override
					public void onRevMobAdNotReceived(String s) {

					}

				});

	}

	public void addBannerInView() {

		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				public void run() {

					// The top banner spans the width and is pinned to the top of the layout; the
					// bottom banner below mirrors it at the bottom.
					RelativeLayout.LayoutParams paramTop = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);

					paramTop.addRule(RelativeLayout.CENTER_HORIZONTAL,
							RelativeLayout.TRUE);
					paramTop.addRule(RelativeLayout.ALIGN_PARENT_TOP,
							RelativeLayout.TRUE);

					// A null layout or a null banner skips the add.
					if (layout != null && bannerTopObj != null)
						layout.addView(bannerTopObj, paramTop);

					paramBottom = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);

					paramBottom.addRule(RelativeLayout.CENTER_HORIZONTAL,
							RelativeLayout.TRUE);
					paramBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
							RelativeLayout.TRUE);

					if (layout != null && bannerBottomObj != null)
						layout.addView(bannerBottomObj, paramBottom);

					// Leaves the top banner hidden and the bottom banner visible.
					showHideBannerAd(false, true);

				}
			});
		}
	}

	public void setAdAgain(final RelativeLayout lay, final Activity act) {

		// Needs a preloaded bottom banner that is already attached to a parent, because both are
		// used without checks.
		ViewGroup parentViewGroup = (ViewGroup) bannerBottomObj.getParent();
		parentViewGroup.removeView(bannerBottomObj);
		System.out.println(" old activity and layout " + activity + "  "
				+ layout);
		// The new activity and layout are stored before posting, so the reload and re-add below
		// use them.
		activity = act;
		layout = lay;
		System.out.println(" new  activity and layout " + activity + "  "
				+ layout);

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				loadRevMobBannerAd();
				addBannerInView();
				showToast("new layout has been added bottom banner");

			}
		});

	}

	public void showHideBannerAd(final boolean isTop, final boolean isBottom) {

		if (activity != null) {
			activity.runOnUiThread(new Runnable() {

				public void run() {
					// A true flag shows its banner and a false flag hides it; a banner that was
					// never preloaded is left alone.
					if (isTop && bannerTopObj != null)
						bannerTopObj.show();
					else if (!isTop && bannerTopObj != null)
						bannerTopObj.hide();

					if (isBottom && bannerBottomObj != null)
						bannerBottomObj.show();
					else if (!isBottom && bannerBottomObj != null)
						bannerBottomObj.hide();
				}
			});
		}

	}

}
