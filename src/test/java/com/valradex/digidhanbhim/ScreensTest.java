/*
 * Walks the app's screens in order under Robolectric, opening each screen that follows another
 * from the very intent the earlier screen started. open builds and resumes an activity, click
 * presses a view by id, and started pops the next started intent and checks its class. Returns to
 * an earlier screen are checked by the pair of flags in TOP.
 */
package com.valradex.digidhanbhim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each screen opened from the intent that the screen before it started, as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Masking an intent's flags with this and comparing to it fails if either of the two flags is
     * missing.
     */
    private static final int TOP = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Takes and removes the next intent in the activity's queue of starts, so consecutive calls
     * see consecutive starts; if nothing was started the test fails on getComponent.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void splashOpensPage1AfterItsWait() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the launcher from the manifest rather than naming Splash, and the next line pins
        // that it is Splash.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = open(Splash.class, launch);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Polls the wall clock every 50 ms for up to 10 s; it ends early once the splash is
        // finishing, and the assert below fails otherwise.
        long end = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        open(Page1.class, started(splash, Page1.class));
    }

    @Test
    public void page1LeadsToPage2AndStays() {
        Page1 page1 = open(Page1.class, null);
        click(page1, R.id.next);
        // Page1 stays beneath Page2, so Page2's home and back can bring it forward.
        assertFalse(page1.isFinishing());
        open(Page2.class, started(page1, Page2.class));
    }

    @Test
    public void page2MenuAdAndNext() {
        Page2 page2 = open(Page2.class, null);
        View menu = page2.findViewById(R.id.menu_idea);
        ViewGroup ad = page2.findViewById(R.id.Ad);
        // The AdView sits inside the Ad container's first child.
        assertTrue(((ViewGroup) ad.getChildAt(0)).getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // my_menu toggles the menu, while main_relative only hides it.
        click(page2, R.id.my_menu);
        assertEquals(View.GONE, menu.getVisibility());
        click(page2, R.id.my_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        click(page2, R.id.main_relative);
        assertEquals(View.GONE, menu.getVisibility());

        click(page2, R.id.rateme);
        // Read directly, not through started, because this intent names no component, only a view
        // action and data.
        Intent rate = shadowOf(page2).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("?id=com.valradex.digidhanbhim"));
        click(page2, R.id.home);
        // Home and back each return to Page1 with both flags set, reusing the Page1 below.
        assertEquals(TOP, started(page2, Page1.class).getFlags() & TOP);
        page2.onBackPressed();
        assertEquals(TOP, started(page2, Page1.class).getFlags() & TOP);

        // A new instance, so the finishing check reflects next alone and not the home or back
        // pressed before.
        page2 = open(Page2.class, null);
        click(page2, R.id.next);
        assertTrue(page2.isFinishing());
        open(SimpleTabsActivity.class, started(page2, SimpleTabsActivity.class));
    }

    @Test
    public void tabScreenHasTwoPagesThatOpenPage4() {
        SimpleTabsActivity tabs = open(SimpleTabsActivity.class, null);
        TabLayout tabLayout = tabs.findViewById(R.id.tabs);
        assertEquals(2, tabLayout.getTabCount());
        assertEquals("Consumer", tabLayout.getTabAt(0).getText());
        assertEquals("Merchant", tabLayout.getTabAt(1).getText());
        assertNotNull(tabLayout.getTabAt(0).getIcon());
        assertNotNull(tabLayout.getTabAt(1).getIcon());
        click(tabs, R.id.next);
        assertTrue(tabs.isFinishing());
        open(Page4.class, started(tabs, Page4.class));
        // Back still starts Page2 with both flags after next has set this screen finishing.
        tabs.onBackPressed();
        assertEquals(TOP, started(tabs, Page2.class).getFlags() & TOP);
    }

    @Test
    public void page4StoresTheChoiceAndOpensPage5() {
        // Index i maps to heading i + 1: consumer saves 1 and merchant saves 2, read back under
        // the heading key.
        int[] choices = {R.id.consumer, R.id.merchant};
        for (int i = 0; i < choices.length; i++) {
            Page4 page4 = open(Page4.class, null);
            click(page4, choices[i]);
            // Runs what the click posted to the main looper, so the save and the finish are in
            // place before they are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i + 1, AdHelper.loadInt(page4, "heading"));
            assertTrue(page4.isFinishing());
            started(page4, Page5.class);
        }
    }

    @Test
    public void page5ShowsTheSavedHeadingAndItsLinks() {
        Page5 page5 = open(Page5.class, null);
        // Robolectric starts each test with empty preferences, so with no heading saved no image
        // is set.
        assertNull(((ImageView) page5.findViewById(R.id.imageview)).getBackground());
        int[] headings = {R.drawable.heading_5, R.drawable.heading_6};
        for (int i = 0; i < headings.length; i++) {
            // Page5 is reopened after each save because it reads the heading when created; 1 gives
            // heading_5 and 2 gives heading_6.
            AdHelper.saveInt(page5, i + 1, "heading");
            ImageView heading = open(Page5.class, null).findViewById(R.id.imageview);
            assertEquals(headings[i], shadowOf(heading.getBackground()).getCreatedFromResId());
        }

        click(page5, R.id.register);
        assertEquals("https://auth.mygov.in/user/register?destination=oauth2/register/mygovweb",
            shadowOf(page5).getNextStartedActivity().getDataString());
        click(page5, R.id.login);
        assertEquals("https://digidhanlucky.mygov.in/", shadowOf(page5).getNextStartedActivity().getDataString());
        click(page5, R.id.close);
        open(Exit.class, started(page5, Exit.class));
    }

    @Test
    public void exitOpensThePreviewsOrLeaves() {
        Exit exit = open(Exit.class, null);
        // Preview leaves Exit open beneath PreviewScreen, while exit closes the task through
        // finishAffinity, which marks this activity finishing.
        click(exit, R.id.preview);
        assertFalse(exit.isFinishing());
        open(PreviewScreen.class, started(exit, PreviewScreen.class));
        click(exit, R.id.exit);
        assertTrue(exit.isFinishing());
    }

    /**
     * A down at fromX and an up at toX on the same row; 300 to 100 is a 200 px move to the left.
     */
    private static void swipe(PreviewScreen screen, float fromX, float toX) {
        screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void previewsSwipeBothWaysUpToTheirEnds() {
        PreviewScreen screen = open(PreviewScreen.class, null);
        ImageView preview = screen.findViewById(R.id.imageView1);
        // One leftward swipe shows preview2 with no toast, a second one hits the end and shows the
        // toast, and a rightward swipe returns to preview1.
        swipe(screen, 300, 100);
        assertEquals(R.drawable.preview2, shadowOf(preview.getBackground()).getCreatedFromResId());
        assertNull(ShadowToast.getTextOfLatestToast());
        swipe(screen, 300, 100);
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
        swipe(screen, 100, 300);
        assertEquals(R.drawable.preview1, shadowOf(preview.getBackground()).getCreatedFromResId());
    }
}
