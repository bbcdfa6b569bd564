/*
 * Checks the helper's two jobs: what navigate does for each code, and the int store it keeps in
 * shared preferences.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valradex.digidhanbhim.Page1;
import com.valradex.digidhanbhim.Page2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    @Test
    public void navigateStartsAndFinishesByCode() {
        // Read the three tables by column: -1 starts with both top flags and stays, 0 and 6 do
        // nothing, 1 to 4 start and finish, and 5 starts and stays.
        int[] codes = {-1, 0, 1, 2, 3, 4, 5, 6};
        boolean[] starts = {true, false, true, true, true, true, true, false};
        boolean[] finishes = {false, false, true, true, true, true, false, false};
        for (int i = 0; i < codes.length; i++) {
            // A new Page1 each round, so one code's finish or start cannot leak into the next.
            Activity activity = Robolectric.buildActivity(Page1.class).setup().get();
            new AdHelper().navigate(codes[i], activity, Page2.class);
            // Idling the main looper runs anything navigate posted before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("code " + codes[i], starts[i], intent != null);
            assertEquals("code " + codes[i], finishes[i], activity.isFinishing());
            if (intent != null) {
                assertEquals(Page2.class.getName(), intent.getComponent().getClassName());
                int top = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                assertEquals("code " + codes[i], codes[i] == -1 ? top : 0, intent.getFlags() & top);
            }
        }
    }

    @Test
    public void savedIntsLoadAndMissingKeysLoadZero() {
        Activity activity = Robolectric.buildActivity(Page1.class).setup().get();
        // A key never saved loads 0, and a saved value lands in the MyPref preferences, opened in
        // private mode, under the same key.
        assertEquals(0, AdHelper.loadInt(activity, "heading"));
        AdHelper.saveInt(activity, 2, "heading");
        assertEquals(2, AdHelper.loadInt(activity, "heading"));
        assertEquals(2, activity.getSharedPreferences("MyPref", 0).getInt("heading", 0));
    }
}
