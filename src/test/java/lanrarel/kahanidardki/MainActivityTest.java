/*
 * Drives a fresh MainActivity for each test, prepared in start(): the title list, the plus and
 * minus zoom buttons, a tap on a title, and the exit dialog that back opens. The expected step
 * sizes show that zoom stays between font_size_1 and font_size_5. StoryActivityTest reuses px to
 * compare view text sizes.
 */
package lanrarel.kahanidardki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private LinearLayout list;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = (LinearLayout) activity.findViewById(R.id.linear);
	}

	/** A dimen is already in pixels, so a view shows it as is, whatever the screen's density. */
	static float px(android.content.Context c, int dimen) {
		// The int cast drops any fraction before the value widens back to float, so the comparison
		// is against the whole-pixel part of the dimension.
		return (int) c.getResources().getDimension(dimen);
	}

	private float titleSize() {
		return ((TextView) list.getChildAt(0)).getTextSize();
	}

	@Test
	public void listsNumberedTitlesInChanakyaWithTwoBlankRows() {
		// Three story titles followed by two blank rows.
		assertEquals(3 + 2, list.getChildCount());
		TextView first = (TextView) list.getChildAt(0);
		// A title row is its 1-based number, three spaces, then the title.
		assertEquals("1   The Lamp by the Well", first.getText().toString());
		assertEquals("3   The Empty Swing", ((TextView) list.getChildAt(2)).getText().toString());
		assertSame(MainActivity.fontHindi, first.getTypeface());
		assertEquals("  ", ((TextView) list.getChildAt(4)).getText().toString());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void zoomStepsTitlesByTheCounterRules() {
		TextView plus = (TextView) activity.findViewById(R.id.plus);
		TextView minus = (TextView) activity.findViewById(R.id.minus);
		assertEquals(px(activity, R.dimen.font_size_1), titleSize(), 0.01);
		// The blank rows take dimen_size_in_dp rather than a zoom step, so zoom changes only the
		// title rows.
		assertEquals(px(activity, R.dimen.dimen_size_in_dp),
				((TextView) list.getChildAt(4)).getTextSize(), 0.01);
		// Pressing minus at the smallest step leaves it at font_size_1.
		minus.performClick();
		assertEquals(px(activity, R.dimen.font_size_1), titleSize(), 0.01);
		plus.performClick();
		plus.performClick();
		assertEquals(px(activity, R.dimen.font_size_3), titleSize(), 0.01);
		minus.performClick();
		assertEquals(px(activity, R.dimen.font_size_2), titleSize(), 0.01);
		// Starting from step 2, four presses would reach 6, but the size stops at font_size_5.
		for (int i = 0; i < 4; i++)
			plus.performClick();
		assertEquals(px(activity, R.dimen.font_size_5), titleSize(), 0.01);
		// Starting from 5, five presses would reach 0, but the size stops at font_size_1.
		for (int i = 0; i < 5; i++)
			minus.performClick();
		assertEquals(px(activity, R.dimen.font_size_1), titleSize(), 0.01);
	}

	@Test
	public void tappingATitleOpensItsStory() {
		list.getChildAt(1).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
		// The "touch" extra carries the tapped row's index, here 1 for the second title.
		assertEquals(1, started.getIntExtra("touch", -1));
	}

	private void tap(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Dialog buttons pass their click to the listener through the main looper, so the looper
		// is drained before any check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog exitDialog() {
		// Back does not finish the activity; it opens the exit dialog.
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(" Do You Want Exit?? ", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void exitDialogNoStaysYesLeaves() {
		tap(exitDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		tap(exitDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitDialogRateOpensStorePageAndLeaves() {
		// The neutral button opens rateUrl with ACTION_VIEW and also finishes the activity.
		tap(exitDialog(), DialogInterface.BUTTON_NEUTRAL);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(activity.rateUrl), rate.getData());
		assertTrue(activity.isFinishing());
	}
}
