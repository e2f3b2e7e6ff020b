/*
 * Opens the on-demand movie screen through the app's own navigation against a stub backend. It
 * shows the screen's download progress bar, then checks that the bar sits in `LiveMovieAdapter`'s
 * companion map while the screen lives and is gone once the screen is destroyed. The flow runs
 * bootstrap, then main, then the program tab, then the featured thumbnail, then
 * `LiveMovieActivity`. Each next screen is built from the intent the previous one started, fetched
 * by `next`. `idle` advances the main looper and sleeps in real time so backend replies can land
 * between steps.
 */
package com.mellatro.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.ui.live.adapters.LiveMovieAdapter;
import com.mellatro.ui.video.VideoProgramFragment;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OndemandMovieCloseTest {

    /** A closed on-demand movie screen leaves none of its download progress bars in the adapter's shared maps. */
    @Test
    public void closingTheScreenDropsItsProgressBars() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            BootstrapActivity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // Main is built from whatever intent the bootstrap starts once its launch work is
            // done.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next(bootstrap)).setup().get();
            idle();
            // Selecting the program tab is what adds `VideoProgramFragment`, so the search below
            // can find its thumbnail.
            main.findViewById(R.id.bottom_navigation_program).performClick();
            View thumbnail = null;
            for (int i = 0; i < 40 && thumbnail == null; i++) {
                idle();
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    // A fragment can be in the manager while its view is hidden, so only a shown
                    // view is searched.
                    if (f instanceof VideoProgramFragment && f.getView() != null && f.getView().isShown()) thumbnail = f.getView().findViewById(R.id.featured_movie_thumbnail);
                }
            }
            assertNotNull(thumbnail);
            thumbnail.performClick();
            // The controller is kept rather than just the activity, so the test can later drive
            // the screen's lifecycle down to destroy.
            ActivityController<LiveMovieActivity> screen = Robolectric.buildActivity(LiveMovieActivity.class, next(main)).setup();
            ProgressBar bar = null;
            for (int i = 0; i < 30 && bar == null; i++) {
                idle();
                Fragment fragment = screen.get().getSupportFragmentManager().findFragmentByTag("ON_DEMAND");
                // The fragment or its view may not exist yet; `continue` goes on to the next
                // round, which idles first.
                if (fragment == null || fragment.getView() == null) continue;
                // The comment-and-download row, second in the list, holds the bar.
                ((RecyclerView) fragment.getView().findViewById(R.id.live_recycler)).scrollToPosition(1);
                idle();
                bar = fragment.getView().findViewById(R.id.live_room_download_progress);
            }
            assertNotNull(bar);
            // `getNowProgressBar` is reached through the Kotlin companion, so the map is shared by
            // the adapter class rather than held per adapter.
            assertTrue(LiveMovieAdapter.Companion.getNowProgressBar().containsValue(bar));

            // Pause, stop and destroy run in the order the system uses when a screen is closed.
            screen.pause().stop().destroy();
            // Lets any work posted during destroy run before the map is checked.
            idle();
            assertFalse(LiveMovieAdapter.Companion.getNowProgressBar().containsValue(bar));
        } finally {
            server.stop();
        }
    }

    /**
     * Polls up to 60 rounds, about 12 s of real time, for the next started intent. It asserts one
     * was found, so a screen that never starts fails here.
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

    private static void idle() throws InterruptedException {
        // Moves the looper clock 500 ms, then sleeps 200 ms in real time for work on other
        // threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
