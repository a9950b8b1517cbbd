/*
 * Wraps one Google Mobile Ads interstitial: the constructor creates it and starts a load,
 * isAdMobInterstitialLoaded reports whether it is ready, and showInterstitialAdMob moves to the UI
 * thread, where AdChecking either shows the ad or starts another load with the same request.
 */
package lanrarel.kahanidardki;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobService {

	InterstitialAd fullPageAdObj;
	Context contextObj;
	Activity activityObj;
	AdRequest adReq;
	AdRequest adReqCommon;
	
	public AdMobService(Context c, Activity act) {

		activityObj = act;
		
		contextObj = c;
		String strEmu = "39BE06B0489900DFE072E761BC2CB807";
		String strPhone = "84DEC90484A740381FA8CED68653004E";
		if (c != null) {

			// With a null context nothing is created, so fullPageAdObj stays null and both the
			// check and the show path treat the ad as not loaded.
			fullPageAdObj = new InterstitialAd(c);
			fullPageAdObj.setAdUnitId(c.getString(R.string.interstitial));
			adReq = new AdRequest.Builder().addTestDevice(strEmu)
					.addTestDevice(strPhone).build();
			fullPageAdObj.loadAd(adReq);
             adReqCommon = new AdRequest.Builder().addTestDevice(strEmu)
    					.addTestDevice(strPhone).build();
		}
	}

	
	public boolean isAdMobInterstitialLoaded(){
		
		return fullPageAdObj != null ? fullPageAdObj.isLoaded() : false;
	  }
	
	public void showInterstitialAdMob() {

		// The activity passed to the constructor must be non-null, because it is used here without
		// a check.
		activityObj.runOnUiThread(new AdChecking());
	}

	

	class AdChecking implements Runnable {

		public void run() {

			if (fullPageAdObj != null && fullPageAdObj.isLoaded()) {

				fullPageAdObj.show();
				showToast("showing ad mob interstitial");
			} else { 
				if (fullPageAdObj != null)
					fullPageAdObj.loadAd(adReq);
				showToast("not loaded  ad mob interstitial");
			}
		}
	}


public void showToast(String str){
}
	
}
