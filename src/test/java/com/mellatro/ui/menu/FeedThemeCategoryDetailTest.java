/*
 * Drives the app from boot to the discover tab of MainActivity against a stub backend. It waits
 * for a theme header to appear in the discover feed and taps it, then checks that
 * CategoryDetailActivity opens for the seeded category with the label Following. Tapping that
 * label must turn it into Follow once the backend has handled the change.
 */
package com.mellatro.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.renewal.discover.DiscoverFragment;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** A theme of the discover feed: its header opens CategoryDetail, whose follow label unfollows it on the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeedThemeCategoryDetailTest {

    @Test
    public void aThemesHeaderOpensItsCategoryWhichCanBeUnfollowed() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            // The bootstrap's started intent is the one used to build MainActivity, so the main
            // screen gets whatever extras the bootstrap sets.
            Intent next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                idle();
                next = shadowOf(bootstrap).getNextStartedActivity();
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            idle();
            // The tab is chosen by clicking its navigation item, as a user would, so the discover
            // fragment is added by the app's own navigation code.
            main.findViewById(R.id.bottom_navigation_discover).performClick();
            View header = null;
            for (int i = 0; i < 40 && header == null; i++) {
                idle();
                // Each round looks only at a DiscoverFragment whose view exists and whose feed has
                // rows. If several fragments qualify, the last one checked sets header.
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (!(f instanceof DiscoverFragment) || f.getView() == null) continue;
                    RecyclerView feed = f.getView().findViewById(R.id.one_feed);
                    if (feed.getAdapter() == null || feed.getAdapter().getItemCount() == 0) continue;
                    // RecyclerView lays out only rows near its scroll position, so the feed is
                    // scrolled to its last row and the header is looked for among the rows laid
                    // out there.
                    feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
                    idle();
                    header = feed.findViewById(R.id.theme_header_container);
                }
            }
            assertNotNull(header);
            header.performClick();
            // The intent is read at once without polling, so the header tap must start the detail
            // screen on the main thread.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(CategoryDetailActivity.class.getName(), opened.getComponent().getClassName());

            Activity detail = Robolectric.buildActivity(CategoryDetailActivity.class, opened).setup().get();
            idle();
            // Economy is the category name the stub backend gives this theme.
            assertEquals("Economy", ((TextView) detail.findViewById(R.id.header_title)).getText().toString());
            TextView follow = detail.findViewById(R.id.follow_text);
            assertEquals("Following", follow.getText().toString());
            // The label turns only once the backend has taken the unfollow.
            follow.performClick();
            // Up to 10 rounds, about 2 s of real sleep, for the label to turn.
            for (int i = 0; i < 10 && !"Follow".contentEquals(follow.getText()); i++) idle();
            assertEquals("Follow", follow.getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Advances the main looper 500 ms and sleeps 200 ms so backend responses handled on other
     * threads can post back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
