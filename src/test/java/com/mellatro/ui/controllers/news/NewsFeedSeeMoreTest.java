/*
 * Drives the app from launch to a news section's own list page, against a stub backend on a local
 * port. The bootstrap screen runs until it starts the main screen. The feed is then polled, and
 * scrolled if needed, until the section's "see all" label shows. Clicking that label must start
 * the section list activity, which is built and searched for one of the section's news and its
 * title. Each wait is a bounded loop of idle steps, so a screen that never shows fails an
 * assertion instead of hanging the test.
 */
package com.mellatro.ui.controllers.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedSeeMoreTest {

    @Test
    public void seeMoreOnAFeedSectionListsTheSection() throws Exception {
        // The seed's top news section shows three news and "see more"; its list page holds five.
        BackendServer server = BackendServer.start(0);
        // Port 0 lets the stub pick a free port. The finally block stops the stub even when an
        // assertion fails.
        try {
            // The host property and the LOCAL environment preference are both set before any
            // activity is built, so they are in place when the bootstrap screen starts.
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            // commit() writes synchronously, so the preference is stored before the launcher
            // intent is resolved.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            Intent next = null;
            // This loop gives up after 60 idle steps. Each step moves the main looper on by 500 ms
            // and also sleeps 200 ms of real time, so replies from the stub have time to come
            // back.
            for (int i = 0; i < 60 && next == null; i++) {
                idle();
                next = shadowOf(bootstrap).getNextStartedActivity();
            }
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            View seeMore = null;
            // The feed gets eleven idle steps (i from 0 to 10) to load before any scrolling
            // starts. After that, each failed search scrolls every shown list once.
            for (int i = 0; i < 40 && seeMore == null; i++) {
                idle();
                seeMore = find(main.getWindow().getDecorView(), "See all top news");
                // the user scrolls the feed down to the section's end
                if (seeMore == null && i > 10) scroll(main.getWindow().getDecorView());
            }
            assertNotNull(seeMore);
            seeMore.performClick();
            Intent list = null;
            for (int i = 0; i < 10 && list == null; i++) {
                idle();
                list = shadowOf(main).getNextStartedActivity();
            }
            assertEquals(NewsFeedSectionListActivity.class.getName(), list.getComponent().getClassName());

            Activity sectionList = Robolectric.buildActivity(NewsFeedSectionListActivity.class, list).setup().get();
            View shown = null;
            for (int i = 0; i < 20 && shown == null; i++) {
                idle();
                shown = find(sectionList.getWindow().getDecorView(), "Rail fares to rise in spring");
                if (shown == null && i > 4) scroll(sectionList.getWindow().getDecorView());
            }
            assertNotNull(shown);
            // The section's title must also be visible on the list page, not only its news.
            assertTrue(((TextView) find(sectionList.getWindow().getDecorView(), "Top news")).isShown());
        } finally {
            server.stop();
        }
    }

    /**
     * Moves the main looper on by 500 ms of simulated time, which runs any tasks and timers due in
     * that span. It then sleeps 200 ms of real time so work on other threads can finish and post
     * its results back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    private static void scroll(View view) {
        // Only shown RecyclerViews are scrolled, by 200 px each call. A list whose parent is a
        // ViewPager2 is the pager's own internal list, and moving it would move between pages
        // rather than down the feed.
        if (view instanceof RecyclerView && view.isShown() && !(view.getParent() instanceof ViewPager2)) view.scrollBy(0, 200);
        // Children are walked even after this view scrolls, so nested lists also move on the same
        // call.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String text) {
        // A hidden view is cut off together with its whole subtree, so text on a hidden page or
        // view is never returned.
        if (!view.isShown()) return null;
        // contentEquals compares the characters of any CharSequence, styled text included. The
        // first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
