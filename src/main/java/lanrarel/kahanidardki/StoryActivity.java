/*
 * Shows one story full screen. The "touch" extra from MainActivity picks the index into the lists
 * held by MainActivity's static ReadJson, and the title and body get the shared font. It creates
 * the RevMobAds instance once, keeps it static across launches, and starts a MyTimer that asks it
 * to show a full-page ad periodically. Plus and minus buttons step a counter through pairs of
 * dimension resources, which keeps the title one size step above the body.
 */
package lanrarel.kahanidardki;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class StoryActivity extends Activity {

	/**
	 * s1 is the body size and s2 the title size; every pair below keeps the title one dimension
	 * step above the body.
	 */
	float s2, s1;
	int counter = 0;
	/**
	 * Static, so only the first StoryActivity creates it; later launches reuse that instance and
	 * the activity it was built with.
	 */
	public static RevMobAds revmobads;
	RelativeLayout layout;

	protected void onCreate(Bundle savedInstanceState) {

		// making current screen full screen

		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, so the window setup comes before
		// the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		counter = 0;
		setContentView(R.layout.layout);
		
		if(revmobads == null)
			revmobads = new RevMobAds(this, this, getString(R.string.revmob), layout);
		Intent i = getIntent();
		// Falls back to index 0 when the extra is missing.
		int listId = i.getIntExtra("touch", 0);
        
		// Each onCreate starts its own timer: the first ad request comes after 55 s, then one
		// every 95 s.
		MyTimer timer = new MyTimer(revmobads, StoryActivity.this, StoryActivity.this, "ad time",55000,95000);

		TextView title = (TextView) findViewById(R.id.subject);
		TextView text = (TextView) findViewById(R.id.object);
		text.setTypeface(MainActivity.fontHindi);
		title.setTypeface(MainActivity.fontHindi);

		ArrayList<String> alkey = null, alvalue = null;
		// If the JSON load failed, the lists are empty and the title and text stay blank.
		if (MainActivity.readJsonObj != null && listId < MainActivity.readJsonObj.getKeyList().size()) {

			alkey = MainActivity.readJsonObj.getKeyList();
			alvalue = MainActivity.readJsonObj.getValueList();

			title.setText(alkey.get(listId));
			text.setText(alvalue.get(listId));

		}

		// Zoom plus and zoom minus key in xml file and its function

		TextView zoomplus = (TextView) findViewById(R.id.plus);
		TextView zoomminus = (TextView) findViewById(R.id.minus);

		// Counter 0 sizes: body font_size_1, title font_size_2.
		s1 = getResources().getDimension(R.dimen.font_size_1);
		s2 = getResources().getDimension(R.dimen.font_size_2);

		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, s2);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, s1);

		zoomplus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// From 0, the first press gives body font_size_2 and title font_size_3; the fourth
				// press reaches font_size_5 and font_size_6.
				if (counter < 5) {

					counter++;
					if (counter == 1) {
						s1 = getResources().getDimension(R.dimen.font_size_2);
						s2 = getResources().getDimension(R.dimen.font_size_3);

					} else if (counter == 2) {
						s1 = getResources().getDimension(R.dimen.font_size_3);
						s2 = getResources().getDimension(R.dimen.font_size_4);

					} else if (counter == 3) {
						s1 = getResources().getDimension(R.dimen.font_size_4);
						s2 = getResources().getDimension(R.dimen.font_size_5);

					} else if (counter == 4) {
						s1 = getResources().getDimension(R.dimen.font_size_5);
						s2 = getResources().getDimension(R.dimen.font_size_6);

					}

					title.setTextSize(TypedValue.COMPLEX_UNIT_PX, s2);
					text.setTextSize(TypedValue.COMPLEX_UNIT_PX, s1);
				}

			}
		});

		zoomminus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Walks back through the same pairs; at 0 it does nothing.
				if (counter > 0) {
					counter--;

					// Each counter gives the same sizes as in plus.
					if (counter < 1) {
						s1 = getResources().getDimension(R.dimen.font_size_1);
						s2 = getResources().getDimension(R.dimen.font_size_2);

					} else if (counter == 1) {
						s1 = getResources().getDimension(R.dimen.font_size_2);
						s2 = getResources().getDimension(R.dimen.font_size_3);

					} else if (counter == 2) {
						s1 = getResources().getDimension(R.dimen.font_size_3);
						s2 = getResources().getDimension(R.dimen.font_size_4);

					} else if (counter == 3) {
						s1 = getResources().getDimension(R.dimen.font_size_4);
						s2 = getResources().getDimension(R.dimen.font_size_5);

					} else if (counter == 4) {
						s1 = getResources().getDimension(R.dimen.font_size_5);
						s2 = getResources().getDimension(R.dimen.font_size_6);

					}

					title.setTextSize(TypedValue.COMPLEX_UNIT_PX, s2);
					text.setTextSize(TypedValue.COMPLEX_UNIT_PX, s1);

				}

			}
		});

	}

}
