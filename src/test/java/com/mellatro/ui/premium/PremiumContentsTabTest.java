/*
 * Drives the premium contents screens end to end under Robolectric against a local stub backend.
 * The app is pointed at the stub, the bootstrap screen runs until it starts its next screen, and
 * each later screen is built from the intent its predecessor started. The helpers share no state:
 * next polls for a started intent, find searches a view tree by exact text, click climbs to a
 * clickable ancestor, and idle advances the main looper while letting background work finish. The
 * stub is stopped in finally, so a failed assertion still releases it.
 */
package com.mellatro.ui.premium;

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
import androidx.viewpager.widget.ViewPager;

import com.mellatro.R;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.ui.library.movieSummary.MovieSummaryActivity;
import com.mellatro.ui.payment.PremiumPlanActivity;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PremiumContentsTabTest {

    /**
     * The premium contents open on the book tab, as the editors' back numbers open them; the video
     * tab lists the seed's series, a series opens its summary with its episodes, an episode its
     * movie, and the paywall's button the premium plan.
     */
    @Test
    public void theVideoTabOpensASeriesAndItsEpisode() throws Exception {
        // The address is read back through hostAndPort rather than fixed here, so the property
        // below always names the stub actually started.
        BackendServer server = BackendServer.start(0);
        try {
            // Both the host property and the LOCAL environment are set before any screen is built,
            // so the first requests already go to the stub.
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            // Signed in as a new user, as the launcher does.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Only the wait matters here: the bootstrap screen is run until it starts another
            // screen, so the new user exists before the tabs open; the returned intent is dropped.
            next(Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get());
            // A bare activity acts as caller so the intent that start sends can be caught from its
            // shadow and replayed to build the tabs screen.
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            PremiumContentsTabActivity.Companion.start(caller, PremiumContentsTabActivity.Tab.BOOK.getTabName(), "EDITORS_TAB_1");
            Activity tabs = Robolectric.buildActivity(PremiumContentsTabActivity.class, next(caller)).setup().get();
            ViewPager pager = tabs.findViewById(R.id.contentsViewPager);
            // Opening on the BOOK tab with the editors key lands the pager on page index 1.
            assertEquals(1, pager.getCurrentItem());

            tabs.findViewById(R.id.tab_movie).performClick();
            idle();
            // The movie tab is page index 2.
            assertEquals(2, pager.getCurrentItem());
            View series = null;
            // A ViewPager keeps neighbouring pages as children in no guaranteed order, so each
            // pass takes the child holding the episode title, falling back to the first child, and
            // looks for the series title there. Up to 20 passes of about 0.7 s each give the list
            // time to load.
            for (int i = 0; i < 20 && series == null; i++) {
                idle();
                View page = pager.getChildAt(0);
                for (int c = 0; c < pager.getChildCount(); c++) {
                    if (find(pager.getChildAt(c), "Battery makers talk") != null) page = pager.getChildAt(c);
                }
                series = find(page, "The battery race");
            }
            // click fails at once if no pass found the series.
            click(series);

            // The click is expected to start the summary; next returns that intent, which builds
            // the summary screen.
            Activity summary = Robolectric.buildActivity(MovieSummaryActivity.class, next(tabs)).setup().get();
            // The header, the contents' title, then the series' episodes.
            RecyclerView list = summary.findViewById(R.id.list);
            // Polls until the three rows arrive, at most 20 passes; the assertion that follows
            // fails if they never do.
            for (int i = 0; i < 20 && list.getAdapter().getItemCount() < 3; i++) idle();
            assertEquals(3, list.getAdapter().getItemCount());
            // Scrolling to the last row lays it out, so findViewById can reach the episode title
            // before it is read.
            list.scrollToPosition(2);
            idle();
            TextView episode = list.findViewById(R.id.movie_title);
            assertEquals("Battery makers talk", episode.getText().toString());
            click(episode);
            Intent movie = next(summary);
            assertEquals(LiveMovieActivity.class.getName(), movie.getComponent().getClassName());
            // The movie screen gets the episode as a serialized "model" extra; 502 is the seeded
            // episode's id.
            assertEquals(502, ((PickedLiveMovieModel) movie.getSerializableExtra("model")).getId());

            // A free user sees the paywall; its button opens the premium plan.
            tabs.findViewById(R.id.subscribeButton).performClick();
            // The paywall's button is on the tabs screen, so the plan intent is taken from that
            // screen's shadow.
            assertEquals(PremiumPlanActivity.class.getName(), next(tabs).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /**
     * Polls up to 60 times, about 0.7 s each, so roughly 42 s at most, then fails if nothing
     * started. Each returned intent is removed from the shadow's queue, so a second call waits for
     * a later start.
     */
    private static Intent next(Activity activity) throws Exception {
        Intent intent = null;
        for (int i = 0; i < 60 && intent == null; i++) {
            idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(intent);
        return intent;
    }

    /**
     * Depth-first, returning the first TextView whose whole text equals the string, or null; a
     * view that is not a group ends its branch.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the nearest view around it that takes a click, as a tap does. */
    private static void click(View view) {
        // A null view fails here with a clear assertion instead of a later NullPointerException.
        assertNotNull(view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Runs main-looper tasks due within the next 500 ms of simulated time, then sleeps 200 ms of
     * real time so background threads, such as calls to the stub, can finish and post their
     * results.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
