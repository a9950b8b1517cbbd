/*
 * Builds the story index screen: it parses the story JSON asset into the static ReadJson and adds
 * one clickable title view per entry, each opening StoryActivity with its list position as the
 * "touch" extra. Plus and minus buttons step a shared counter through the font_size dimension
 * resources and resize every title view. The font and parsed data sit in static fields, so
 * StoryActivity reuses them without parsing again. A back press asks for confirmation and also
 * offers to open the store page.
 */
package lanrarel.kahanidardki;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

	private ArrayList<TextView> alviewlist;
	/**
	 * These are set in onCreate and read by StoryActivity for the story lists and the font, so
	 * they stay null until this activity has been created.
	 */
	public static ReadJson readJsonObj;
	public static Typeface fontHindi;
	public static String strRevMob;
	public static Context contextObj;
	public static Activity activityObj;
	public static RevMobAds revmobads;

	public int PRODUCT_NO = 105;
	public String rateUrl = "https://play.google.com/store/apps/details?id=com.example.stories";
	public String defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
	public Random randomObj = new Random();
	float s1;
	/**
	 * Zoom step shared by both buttons and kept between 0 and 5; step 0 uses font_size_1 and steps
	 * 1 to 4 use font_size_2 to font_size_5.
	 */
	int counter = 0;
	static AdMobService adMobService;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.rel_layout);


		
		fontHindi = Typeface.createFromAsset(getAssets(), "Chanakya.ttf");
		readJsonObj = new ReadJson(MainActivity.this, "fuck.json");
		alviewlist = new ArrayList();
		alviewlist.clear();
		contextObj = this;
		activityObj = MainActivity.this;
		LinearLayout l1 = (LinearLayout) findViewById(R.id.linear);
		ArrayList<String> alstorylist = readJsonObj.getKeyList();
		// getDimension returns pixels, so the same value serves as padding and, with
		// COMPLEX_UNIT_PX, as the text size.
		float inPixels = getResources().getDimension(R.dimen.dimen_size_in_dp);
		int padding = (int) inPixels;
		// adding stories subject and joining them with the layout dynamically .
		for (int i = 0; i < alstorylist.size(); i++) {

			TextView view = new TextView(MainActivity.this);
			// Entries are numbered from 1, so index 0 shows as "1", three spaces, then its title.
			view.setText((i + 1) + "   " + alstorylist.get(i));
			// The id equals the list index, and the click listener sends it to StoryActivity as
			// the "touch" extra to choose the story.
			view.setId(i);
			view.setAllCaps(true);
			view.setTypeface(fontHindi);
			view.setTextColor(Color.RED);
			view.setPadding(padding, padding, padding, padding);
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, inPixels);
			view.setGravity(Gravity.CENTER);
			l1.addView(view);
			alviewlist.add(view);

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MainActivity.this,
							StoryActivity.class);
					intent.putExtra("touch", view.getId());
					startActivity(intent);

				}
			});

		}

		// Two blank views pad the end of the list; they are not added to alviewlist, so zoom does
		// not resize them.
		for (int i = 0; i < 2; i++) {
			TextView view = new TextView(MainActivity.this);
			view.setText("  ");
			view.setId(i);
			view.setAllCaps(true);
			view.setTypeface(fontHindi);
			view.setTextColor(Color.BLUE);
			view.setPadding(10, 10, 10, 10);
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, inPixels);
			l1.addView(view);

		}

		TextView zoomplus = (TextView) findViewById(R.id.plus);
		TextView zoomminus = (TextView) findViewById(R.id.minus);

		// This replaces the size set in the loop, so titles start at font_size_1, which matches
		// counter 0.
		s1 = getResources().getDimension(R.dimen.font_size_1);
		int newTextSize = (int) s1;

		for (TextView view : alviewlist) {

			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
		}

		zoomplus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each press moves one step up and resizes every title; for example, from 0 the
				// first press gives font_size_2.
				if (counter < 5) {

					counter++;
					if (counter == 1) {
						s1 = getResources().getDimension(R.dimen.font_size_2);
					} else if (counter == 2) {
						s1 = getResources().getDimension(R.dimen.font_size_3);

					} else if (counter == 3) {
						s1 = getResources().getDimension(R.dimen.font_size_4);

					} else if (counter == 4) {
						s1 = getResources().getDimension(R.dimen.font_size_5);

					}

					int newTextSize = (int) s1;

					for (TextView view : alviewlist) {

						view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
					}
				}

			}
		});

		zoomminus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// At counter 0 this does nothing, so the titles never drop below font_size_1.
				if (counter > 0) {
					counter--;

					// Each counter maps to the same size as in plus, so one press of minus undoes
					// one press of plus.
					if (counter < 1) {
						s1 = getResources().getDimension(R.dimen.font_size_1);

					} else if (counter == 1) {
						s1 = getResources().getDimension(R.dimen.font_size_2);

					} else if (counter == 2) {
						s1 = getResources().getDimension(R.dimen.font_size_3);

					} else if (counter == 3) {
						s1 = getResources().getDimension(R.dimen.font_size_4);

					} else if (counter == 4) {
						s1 = getResources().getDimension(R.dimen.font_size_5);

					}
					int newTextSize = (int) s1;

					for (TextView view : alviewlist) {

						view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
					}

				}

			}
		});
	}

	protected void onPause() {
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	public void onBackPressed() {

		// Only Yes and Rate pass the back press on to the superclass, which closes the screen; No,
		// or cancelling the dialog, only dismisses it.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setMessage(" Do You Want Exit?? ");
		builder1.setCancelable(true);

		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						
						MainActivity.super.onBackPressed();
					}
				});

		builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		builder1.setNeutralButton("Rate",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// Opens the store page with ACTION_VIEW and then also leaves this screen.
						Intent rateIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(rateUrl));
						startActivity(rateIntent);
						dialog.cancel();
						MainActivity.super.onBackPressed();
					}
				});

		AlertDialog alert = builder1.create();
		alert.show();

	}

}
