/*
 * Checks that the followed and recommended keyword lists still finish loading after their
 * fragment's view is destroyed and rebuilt while a load is in flight. setUp boots the app against
 * a stub backend and builds the main screen bootstrap starts, so later screens have a user. Each
 * test builds one list screen and passes the fragment in its container to
 * assertLoadsWhenViewComesBack. That helper detaches and reattaches the fragment with synchronous
 * commits, and the loading indicator must end up GONE.
 */
package com.mellatro.view.fragment.mynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.mynews.AddRecommendKeywordActivity;
import com.mellatro.view.activity.mynews.MyKeywordListActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** The keyword and my news lists load again when their view comes back, as from the back stack, after it went while a load was pending. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsViewReturnTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("mellatro.local.host", server.hostAndPort());
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        Intent main = next(Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get());
        // The main screen is built only so the app finishes its startup; it is not kept.
        Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFollowedKeywordsLoadWhenTheirViewComesBack() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(MyKeywordListActivity.class).setup().get();
        assertLoadsWhenViewComesBack(screen, screen.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void theRecommendedKeywordsLoadWhenTheirViewComesBack() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(AddRecommendKeywordActivity.class).setup().get();
        assertLoadsWhenViewComesBack(screen, screen.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** Takes the view away while a second load is pending and lets its answer come, then brings the view back. */
    private static void assertLoadsWhenViewComesBack(FragmentActivity screen, Fragment fragment) throws InterruptedException {
        FragmentManager fragments = screen.getSupportFragmentManager();
        // The first load must complete while the view is shown.
        assertEquals(View.GONE, loadingOnceLoaded(fragment));
        // A detach and attach pair destroys and rebuilds the view, and the rebuild starts the
        // second load that the next detach leaves pending.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        // The view goes again before that load's answer has been processed.
        fragments.beginTransaction().detach(fragment).commitNow();
        // Four rounds, 2 s of looper time, let the answer arrive while the fragment has no view.
        for (int i = 0; i < 4; i++) idle();
        // Brought back, the fragment must show its list again, with the indicator reaching GONE
        // within the polling.
        fragments.beginTransaction().attach(fragment).commitNow();
        assertEquals(View.GONE, loadingOnceLoaded(fragment));
    }

    private static int loadingOnceLoaded(Fragment fragment) throws InterruptedException {
        // Looked up from the current view on each call, because a reattach gives the fragment a
        // new view.
        View loading = fragment.requireView().findViewById(R.id.loading);
        // Polls up to 20 rounds while the indicator is VISIBLE and returns its final visibility,
        // so a stuck load fails the caller's GONE check.
        for (int i = 0; i < 20 && loading.getVisibility() == View.VISIBLE; i++) idle();
        return loading.getVisibility();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
