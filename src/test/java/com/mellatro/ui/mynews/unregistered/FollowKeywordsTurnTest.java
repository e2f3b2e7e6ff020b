/*
 * Checks that the introduction's keyword screen still takes a tap after it is recreated the way a
 * device turn recreates it. The test starts a stub backend and points the app at it through a
 * system property and the "environment" preference. It then boots the app through
 * BootstrapActivity and whatever screen that activity starts, and only after that opens
 * FollowKeywordsActivity. Every helper follows one pattern: advance Robolectric's main looper,
 * sleep so the app's background requests can answer, and poll until the wanted view or started
 * intent appears.
 */
package com.mellatro.ui.mynews.unregistered;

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

import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FollowKeywordsTurnTest {

    /** After the introduction's keyword screen turns with the device, a tap on a keyword still chooses it. */
    @Test
    public void aKeywordIsChosenAfterTheScreenTurns() throws Exception {
        // Port 0 lets the stub take a free port, and hostAndPort reports the port it took, so the
        // property below sends the app's requests to this server.
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            // The launcher intent goes to BootstrapActivity, and next waits for the screen it
            // starts; building that screen from its class name lets the app's startup finish
            // before the keyword screen opens.
            Intent main = next(Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get());
            Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup();
            ActivityController<FollowKeywordsActivity> keywords = Robolectric.buildActivity(FollowKeywordsActivity.class).setup();
            // The keyword must be on screen before the recreation, so a failure after the turn
            // cannot come from a list that never loaded.
            assertNotNull(shown(keywords.get(), "Interest rates"));

            // recreate destroys the activity and builds a new one as a configuration change does;
            // from here on keywords.get() returns the new instance, so every lookup goes through
            // it and not through an older reference.
            keywords.recreate();
            View keyword = shown(keywords.get(), "Interest rates");
            while (!keyword.hasOnClickListeners()) keyword = (View) keyword.getParent();
            keyword.performClick();
            idle();
            keywords.get().findViewById(R.id.mynews_follow_keyword_next).performClick();
            // The test passes only if, after the tap on the recreated screen, the next button
            // starts FollowPickersActivity.
            assertEquals(FollowPickersActivity.class.getName(), next(keywords.get()).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /**
     * Searches the screen's whole view tree for up to 20 rounds, idling before each search; it
     * returns null when the text never appears, and the caller's assertNotNull then fails.
     */
    private static View shown(Activity screen, String text) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 20 && view == null; i++) {
            idle();
            view = find(screen.getWindow().getDecorView(), text);
        }
        return view;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string;
     * contentEquals compares against any CharSequence, so styled text matches as well.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
        // idleFor runs every main-looper task due within the next 500 ms of looper time, and the
        // real sleep gives worker threads time to post their results for the next round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
