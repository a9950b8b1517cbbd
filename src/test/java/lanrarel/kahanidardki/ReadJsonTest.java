/*
 * Checks that ReadJson leaves both its key list and its value list empty when the named asset is
 * absent or holds something that is not JSON.
 */
package lanrarel.kahanidardki;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadJsonTest {

	@Test
	public void missingOrBrokenAssetLeavesBothListsEmpty() {
		Context context = RuntimeEnvironment.getApplication();
		// The font is an asset that is there but is no JSON.
		for (String file : new String[] { "missing.json", "Chanakya.ttf" }) {
			ReadJson json = new ReadJson(context, file);
			assertTrue(json.getKeyList().isEmpty());
			assertTrue(json.getValueList().isEmpty());
		}
	}
}
