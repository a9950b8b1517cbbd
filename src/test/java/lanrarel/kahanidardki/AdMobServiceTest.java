/*
 * Checks AdMobService's interstitial cycle on a MainActivity built by Robolectric: a new service
 * reports an ad ready, showing it uses the ad up, and a show call with nothing ready loads a new
 * ad. A service built with null as its first argument never reports an ad loaded.
 */
package lanrarel.kahanidardki;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobServiceTest {

	@Test
	public void interstitialLoadsShowsAndLoadsAgainWhenNoneIsReady() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AdMobService adMob = new AdMobService(activity, activity);
		assertTrue(adMob.isAdMobInterstitialLoaded());
		adMob.showInterstitialAdMob();
		assertFalse(adMob.isAdMobInterstitialLoaded());
		// Nothing is ready at this point, so this call loads an ad.
		adMob.showInterstitialAdMob();
		assertTrue(adMob.isAdMobInterstitialLoaded());

		AdMobService none = new AdMobService(null, activity);
		none.showInterstitialAdMob();
		assertFalse(none.isAdMobInterstitialLoaded());
	}
}
