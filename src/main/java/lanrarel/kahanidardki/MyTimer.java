/*
 * A TimerTask that schedules itself on a new Timer when it is constructed, first after delayStart
 * ms and then every delayTime ms. Each run posts to the activity's UI thread, counts the run and
 * asks RevMobAds to show its full-page ad.
 */
package lanrarel.kahanidardki;

import android.app.Activity;
import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

public class MyTimer extends TimerTask {

	// TimerTask - Abstract class for defining TimerTasks

	Context context;
	String text;
	Activity activity;
	int runCount = 0;
	private RevMobAds revMobAds;
	public MyTimer(RevMobAds revMobAds, Context c, Activity a, String str, int delayStart,int delayTime) {
		
		this.context =c;
		this.activity = a;
		this.revMobAds = revMobAds;
		this.text = str;
		Timer timer = new Timer();
		timer.schedule(this, delayStart, delayTime);
		
	}

	@Override
	public void run() {

		  // The Timer runs tasks on its own thread, hence the hop to the UI thread.
		  activity.runOnUiThread(new Runnable() {
			  
			@Override
			public void run() {
              
				runCount++;
				if (revMobAds != null)
					revMobAds.showFullPageAd();
			}
		});
	}
	
	public void setText(String str){
		
		this.text = str;
	}
	
	public String getText(){
		
		return text;
	}

}
