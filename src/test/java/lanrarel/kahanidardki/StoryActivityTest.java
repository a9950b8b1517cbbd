/*
 * Opens the second story the way a reader does and checks StoryActivity's content and window
 * flags. It also checks zoom of the text and title, and the timer-driven full-page ad.
 * StoryActivity.revmobads and MainActivity.readJsonObj are static, so openStory clears the ad
 * helper first, and the blank-story case swaps readJsonObj for one built from a missing asset.
 */
package lanrarel.kahanidardki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.revmob.ads.interstitial.RevMobFullscreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {

	private StoryActivity story;
	private TextView title, text;

	/** Opens the second story the way a reader does: the list, then a tap on its title. */
	@Before
	public void openStory() {
		// This clears the static left over from an earlier test, so the activity builds a new
		// RevMobAds.
		StoryActivity.revmobads = null;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// findViewById(1) reaches the second title row, so each list row's view id equals its
		// index.
		main.findViewById(1).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		story = Robolectric.buildActivity(StoryActivity.class, intent).setup().get();
		title = (TextView) story.findViewById(R.id.subject);
		text = (TextView) story.findViewById(R.id.object);
	}

	@Test
	public void showsTheTappedStoryFullScreenWithScreenKeptOn() {
		assertEquals("The Letter That Came Late", title.getText().toString());
		assertTrue(text.getText().toString().startsWith("A soldier wrote to his mother"));
		assertSame(MainActivity.fontHindi, text.getTypeface());
		int flags = story.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		// With no stories loaded the screen still opens, blank.
		MainActivity.readJsonObj = new ReadJson(RuntimeEnvironment.getApplication(), "missing.json");
		story = Robolectric.buildActivity(StoryActivity.class, new Intent().putExtra("touch", 0)).setup().get();
		assertEquals("", ((TextView) story.findViewById(R.id.subject)).getText().toString());
	}

	private void assertSizes(int textDimen, int titleDimen) {
		assertEquals(MainActivityTest.px(story, textDimen), text.getTextSize(), 0.01);
		assertEquals(MainActivityTest.px(story, titleDimen), title.getTextSize(), 0.01);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void zoomMovesTextAndTitleTogetherTitleOneSizeLarger() {
		TextView plus = (TextView) story.findViewById(R.id.plus);
		TextView minus = (TextView) story.findViewById(R.id.minus);
		// The title always sits one step above the text.
		assertSizes(R.dimen.font_size_1, R.dimen.font_size_2);
		for (int i = 0; i < 5; i++)
			plus.performClick();
		// After five presses the text is at its largest size, font_size_5, and the title at
		// font_size_6.
		assertSizes(R.dimen.font_size_5, R.dimen.font_size_6);
		minus.performClick();
		minus.performClick();
		// Two presses down land on step 4, not 3.
		assertSizes(R.dimen.font_size_4, R.dimen.font_size_5);
		for (int i = 0; i < 4; i++)
			minus.performClick();
		// Four more presses would pass below step 1, but both sizes stop at the smallest pair.
		assertSizes(R.dimen.font_size_1, R.dimen.font_size_2);
	}

	@Test
	public void timerShowsTheFullPageAdAndTheDismissedAdIsReplaced() throws Exception {
		RevMobAds ads = StoryActivity.revmobads;
		assertEquals(story.getString(R.string.revmob), ads.appId);
		// This delivers the session start and the full-page ad's arrival.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ads.isFullPageLoaded);
		RevMobFullscreen shown = ads.revMobFullPageObj;

		MyTimer timer = new MyTimer(ads, story, story, "ad time", 0, 60000);
		// The timer's first run is awaited for up to 200 rounds of 10 ms each, with the main
		// looper drained every round so that posted ad callbacks also run.
		for (int i = 0; i < 200 && timer.runCount == 0; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Cancelling right after the first run keeps the count at exactly 1.
		timer.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, timer.runCount);
		// The first run showed the ad, and its dismissal replaced it with a new one that has
		// already loaded.
		assertNotSame(shown, ads.revMobFullPageObj);
		assertTrue(ads.isFullPageLoaded);
	}
}
