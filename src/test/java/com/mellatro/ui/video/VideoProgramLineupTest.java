/*
 * Walks the app from launch to an episode's movie: bootstrap, the main screen's program tab, the
 * full program lineup, one program's episodes, then a tapped episode. Robolectric only records the
 * Intents that activities start, so each next screen is built by hand from the Intent that next
 * takes from the screen before it. Content comes from a local BackendServer, so every lookup
 * repeats idle rounds until the expected text shows or a bound runs out. find and click work from
 * on-screen text, the way a user reads and taps it.
 */
package com.mellatro.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VideoProgramLineupTest {

    /**
     * "Show all programs" lists the seed's programs; a program shows its episodes, an episode opens
     * its movie, and a download off Wi-Fi is only advised against.
     */
    @Test
    public void theFullLineupOpensAProgramsEpisodes() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            // The host property and the LOCAL environment preference are both set before any
            // activity is built, so they are in place when bootstrap starts.
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            // commit writes synchronously, so the preference is stored before the first screen is
            // built.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            BootstrapActivity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // next waits up to 60 rounds for bootstrap to start the main screen, and that Intent
            // builds MainActivity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next(bootstrap)).setup().get();
            idle();
            main.findViewById(R.id.bottom_navigation_program).performClick();
            RecyclerView tab = null;
            // The fragment, its view and its list exist only after the tab switch and the load
            // finish, so each round rescans the fragments; the loop stops after 40 rounds or once
            // the list has rows.
            for (int i = 0; i < 40 && (tab == null || tab.getAdapter().getItemCount() == 0); i++) {
                idle();
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof VideoProgramFragment && f.getView() != null) tab = f.getView().findViewById(R.id.list);
                }
            }
            View showAll = find(tab, "Show all programs");
            // A RecyclerView holds views only for rows on screen, so while the row is not found
            // the list is scrolled one position further each round and searched again.
            for (int i = 0; showAll == null && i < tab.getAdapter().getItemCount(); i++) {
                tab.scrollToPosition(i);
                idle();
                showAll = find(tab, "Show all programs");
            }
            showAll.performClick();

            Activity lineup = Robolectric.buildActivity(VideoProgramFullListActivity.class, next(main)).setup().get();
            View program = null;
            for (int i = 0; i < 20 && program == null; i++) {
                idle();
                program = find(lineup.getWindow().getDecorView(), "The battery race");
            }
            assertNotNull(find(lineup.getWindow().getDecorView(), "Morning Briefing"));
            click(program);

            Activity series = Robolectric.buildActivity(TranslucentActivity.class, next(lineup)).setup().get();
            View episode = null;
            for (int i = 0; i < 20 && episode == null; i++) {
                idle();
                episode = find(series.getWindow().getDecorView(), "Battery makers talk");
            }
            View row = episode;
            while (row.findViewById(R.id.movie_download) == null) row = (View) row.getParent();
            assertNotNull(find(row, "20 min | Aired 2025/12/13"));

            // Robolectric's network is no Wi-Fi: the download stops at the advice, before the premium check.
            row.findViewById(R.id.movie_download).performClick();
            idle();
            assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Wifi recommendation"));
            assertNull(shadowOf(series).getNextStartedActivity());
            ShadowDialog.getLatestDialog().dismiss();

            click(episode);
            Intent movie = next(series);
            assertEquals(LiveMovieActivity.class.getName(), movie.getComponent().getClassName());
            // The movie travels as a Serializable "model" extra; its id, 502, ties the started
            // screen to the tapped episode.
            assertEquals(502, ((PickedLiveMovieModel) movie.getSerializableExtra("model")).getId());
        } finally {
            server.stop();
        }
    }

    /**
     * Each round idles, then takes the next recorded start; getNextStartedActivity removes what it
     * returns, so later calls see later starts. After 60 empty rounds the assertion fails here
     * instead of passing null on.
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

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches as plain text
        // would; the search is depth-first and returns the first exact match, or null when there
        // is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the nearest view around it that takes a click, as a tap does. */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Moves the main looper's clock 500 ms ahead, running what falls due, then sleeps 200 ms of
     * real time so background work can answer and post back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
