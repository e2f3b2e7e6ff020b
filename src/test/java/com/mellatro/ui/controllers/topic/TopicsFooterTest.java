/*
 * Opens the topics tab from the main screen's bottom navigation and taps a topic listed there,
 * against the stub backend. The tap must start the topic detail activity, which is built and
 * searched for one of the topic's posts. The search is limited to the topics tab fragment's view,
 * and find skips views that have no height. open builds whichever activity an intent names and
 * idles it for ten steps.
 */
package com.mellatro.ui.controllers.topic;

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

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TopicsFooterTest {

    /** The topics footer lists the seeded topics; a tapped topic opens with its posts. */
    @Test
    public void aTopicFromTheTopicsFooterShowsItsPosts() throws Exception {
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
            // open builds the screen that bootstrap started, here the main screen.
            Activity main = open(next);

            // Six idle steps after the tab tap let the topics fragment attach and load its list.
            main.findViewById(R.id.bottom_navigation_topics).performClick();
            for (int i = 0; i < 6; i++) idle();
            // The search is limited to the topics tab fragment's view. get() throws if no fragment
            // of that type is attached.
            View topicsPage = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TopicTopTabFragment).findFirst().get().requireView();
            View topic = find(topicsPage, "Economy"); // the news tab's "Economy" section stays laid out behind
            assertNotNull(topic);
            while (!topic.isClickable()) topic = (View) topic.getParent();
            // The matched text view is not clickable itself, so the loop above climbs to the first
            // clickable ancestor, such as its row.
            topic.performClick();
            Intent detail = null;
            for (int i = 0; i < 10 && detail == null; i++) {
                idle();
                detail = shadowOf(main).getNextStartedActivity();
            }
            assertNotNull(detail);
            // The tapped topic must start the topic detail activity within ten steps.
            assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());

            Activity screen = open(detail);
            // The detail screen must show one of the topic's seeded posts after its ten idle
            // steps.
            assertNotNull(find(screen.getWindow().getDecorView(), "Will rates hold into spring?"));
        } finally {
            server.stop();
        }
    }

    /**
     * Builds the activity class named by the intent through reflection, and asSubclass throws if
     * that class is not an Activity. Ten idle steps then let the screen load.
     */
    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 10; i++) idle();
        return activity;
    }

    /**
     * Moves the main looper on by 500 ms, then sleeps 200 ms of real time.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /** The shown, laid out text view with the text, or null. */
    private static View find(View view, String text) {
        // A view with zero height is skipped with its whole subtree, so text kept in a view that
        // is shown but not laid out cannot match.
        if (!view.isShown() || view.getHeight() == 0) return null;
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
