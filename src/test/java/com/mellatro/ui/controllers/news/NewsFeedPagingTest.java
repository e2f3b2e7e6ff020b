/*
 * Checks that the top news feed adds its second page only once and stops after it. The test starts
 * the app through the bootstrap screen against a stub backend and opens the main screen. It then
 * scrolls the feed's list 40 times, recording the shown texts of each row under its adapter
 * position. The section titles from both pages must each appear exactly once across all recorded
 * rows.
 */
package com.mellatro.ui.controllers.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedPagingTest {

    /** The top feed's first page names a next cursor; the page after it ends the feed, so neither shows twice. */
    @Test
    public void theFeedAddsTheNextPageOnceAndStopsAtTheLast() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            Intent next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                idle();
                next = shadowOf(bootstrap).getNextStartedActivity();
            }
            assertNotNull(next);

            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // The tab pager is looked up inside the bottom pager, because the feed list sits
            // within the tab pager.
            View pager = main.findViewById(com.mellatro.R.id.bottom_viewpager).findViewById(com.mellatro.R.id.pager);
            // the user scrolls the feed down to its end; each row's texts are kept by its place in the list
            Map<Integer, List<String>> rows = new HashMap<>();
            // Each of the 40 rounds lets pending pages load and then scrolls down 400 px, which
            // lets the end of the feed trigger the next page's request.
            for (int i = 0; i < 40; i++) {
                idle();
                RecyclerView feed = feed(pager);
                // The feed list may not exist yet during the first rounds while the main screen is
                // still loading.
                if (feed == null) continue;
                for (int c = 0; c < feed.getChildCount(); c++) {
                    List<String> texts = new ArrayList<>();
                    collectShownTexts(feed.getChildAt(c), texts);
                    // A child that is no longer bound to a position reports
                    // RecyclerView.NO_POSITION (-1), so all such children share one key.
                    rows.put(feed.getChildAdapterPosition(feed.getChildAt(c)), texts);
                }
                feed.scrollBy(0, 400);
            }
            List<String> shown = new ArrayList<>();
            rows.values().forEach(shown::addAll);
            // first page: the top news section; second page (cursor 2): the economy section (the tabs beside show their news too)
            assertEquals(shown.toString(), 1, Collections.frequency(shown, "Top news"));
            assertEquals(shown.toString(), 1, Collections.frequency(shown, "Economy"));
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /** The feed's list: the shown RecyclerView inside the tab pager that is not a pager's own. */
    private static RecyclerView feed(View view) {
        // Returns the first shown RecyclerView, found depth-first, whose parent is not a
        // ViewPager2; the RecyclerView that a ViewPager2 holds as its own direct child is passed
        // over, and the search continues inside it.
        if (!view.isShown()) return null;
        if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = feed(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectShownTexts(View view, List<String> into) {
        // Texts in hidden views or in views with zero width or height are left out, so only texts
        // that were actually laid out on screen are counted.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectShownTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
