/*
 * Exercises RevMobAds on a MainActivity and its rel_layout. Each ad callback is posted to the main
 * looper after the call that asks for it returns, so the tests choose when answers arrive by
 * draining the looper fully or running one task at a time. They cover banner placement and moving
 * banners to a new layout, reward video reloading, and the loaded guard on the full-page ad.
 */
package lanrarel.kahanidardki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.revmob.ads.interstitial.RevMobFullscreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevMobAdsTest {

	private MainActivity activity;
	private RelativeLayout layout;
	private RevMobAds ads;

	@Before
	public void startSession() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		layout = (RelativeLayout) activity.findViewById(R.id.rel_layout);
		ads = new RevMobAds(activity, activity, activity.getString(R.string.revmob), layout);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bannersAreAddedShownHiddenAndMovedToANewLayout() {
		// This runs the callbacks already queued by setup and by the constructor, so the child
		// count taken next is stable.
		idle();
		int before = layout.getChildCount();
		ads.loadRevMobBannerAd();
		ads.addBannerInView();
		idle();
		// Two banners are added, a top and a bottom; the bottom one starts visible and the top one
		// hidden.
		assertEquals(before + 2, layout.getChildCount());
		assertEquals(View.GONE, ads.bannerTopObj.getVisibility());
		assertEquals(View.VISIBLE, ads.bannerBottomObj.getVisibility());

		// The first argument drives the top banner and the second the bottom one.
		ads.showHideBannerAd(true, false);
		assertEquals(View.VISIBLE, ads.bannerTopObj.getVisibility());
		assertEquals(View.GONE, ads.bannerBottomObj.getVisibility());

		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		RelativeLayout nextLayout = (RelativeLayout) next.findViewById(R.id.rel_layout);
		View oldBottom = ads.bannerBottomObj;
		// The banners are taken out of the old layout and put into the new one, and the activity
		// reference changes with them.
		ads.setAdAgain(nextLayout, next);
		idle();
		assertEquals(null, oldBottom.getParent());
		assertSame(next, ads.activity);
		assertSame(nextLayout, ads.bannerBottomObj.getParent());
		assertSame(nextLayout, ads.bannerTopObj.getParent());
	}

	@Test
	public void rewardVideoIsMarkedLoadedAndReloadedAfterCompletion() {
		idle();
		ads.loadRewardVideo();
		// The loaded flag becomes true only once the posted load callback runs.
		assertFalse(ads.isRewardVideoLoaded);
		idle();
		assertTrue(ads.isRewardVideoLoaded);
		RevMobFullscreen video = ads.revMobRewardObj;
		// Showing the video runs displayed, started, completed and dismissed; after that a new
		// video object is created and loads.
		video.show();
		idle();
		assertNotSame(video, ads.revMobRewardObj);
		assertTrue(ads.isRewardVideoLoaded);
	}

	@Test
	public void fullPageAdIsNotShownBeforeItIsReceived() {
		// The session start creates the ad; its arrival is still queued.
		shadowOf(Looper.getMainLooper()).runOneTask();
		RevMobFullscreen pending = ads.revMobFullPageObj;
		assertFalse(ads.isFullPageLoaded);
		ads.showFullPageAd();
		idle();
		// Because the flag was false, nothing was shown; a shown ad's dismissal would have
		// replaced this object.
		assertSame(pending, ads.revMobFullPageObj);
		assertTrue(ads.isFullPageLoaded);
	}
}
