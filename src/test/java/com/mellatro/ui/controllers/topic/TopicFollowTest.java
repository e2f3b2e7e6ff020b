/*
 * Follows a topic as a new user against the stub backend. After bootstrap starts the main screen,
 * the topic detail screen is opened and its follow label clicked, which must start the
 * profile-and-follow screen. The test fills all four text fields, presses the last shown button,
 * and reopens the topic detail to check that the label now offers to unfollow. open builds
 * whichever activity an intent names and idles it. find and collect search only shown views,
 * filtered by type.
 */
package com.mellatro.ui.controllers.topic;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TopicFollowTest {

    /** A new user follows a topic: the server asks for a topic profile first, and once given the topic reads as followed. */
    @Test
    public void followingATopicAsksForAProfileThenTheTopicIsFollowed() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            Intent main = null;
            for (int i = 0; i < 60 && main == null; i++) {
                idle();
                main = shadowOf(bootstrap).getNextStartedActivity();
            }
            assertNotNull(main);

            // The detail intent uses the bootstrap activity as its context. open resolves the
            // activity class from the intent's component name.
            Activity topic = open(TopicDetailActivity.Companion.intent(bootstrap, "economy", null, null, false));
            // find throws an AssertionError naming the text when no shown TextView matches, so no
            // null check is needed.
            find(topic.getWindow().getDecorView(), TextView.class, "Topic follow").performClick();
            Intent profile = null;
            for (int i = 0; i < 20 && profile == null; i++) {
                idle();
                profile = shadowOf(topic).getNextStartedActivity();
            }
            // The follow click must start a screen within 20 steps.
            assertNotNull(profile);
            assertEquals(TopicEditProfileAndFollowActivity.class.getName(), profile.getComponent().getClassName());

            Activity edit = open(profile);
            List<View> fields = new ArrayList<>();
            collect(edit.getWindow().getDecorView(), EditText.class, fields);
            // Exactly four shown edit texts are expected, and each gets the same text.
            assertEquals(4, fields.size());
            for (View field : fields) ((EditText) field).setText("Suzuki");
            List<View> buttons = new ArrayList<>();
            collect(edit.getWindow().getDecorView(), Button.class, buttons);
            // Buttons are collected in tree order, so the last shown one is taken as the submit.
            // Adding a later button to the layout would change which one is clicked.
            buttons.get(buttons.size() - 1).performClick();
            for (int i = 0; i < 10; i++) idle();

            // A fresh detail screen is built so its label reflects what the stub now returns.
            Activity again = open(TopicDetailActivity.Companion.intent(bootstrap, "economy", null, null, false));
            assertTrue(find(again.getWindow().getDecorView(), TextView.class, "Topic un follow").isShown());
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

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /**
     * Each collected view is cast to TextView, so type must be TextView or a subclass. The first
     * match in tree order is returned.
     */
    private static View find(View view, Class<?> type, String text) {
        List<View> all = new ArrayList<>();
        collect(view, type, all);
        for (View v : all) if (text.contentEquals(((TextView) v).getText())) return v;
        throw new AssertionError("no " + text);
    }

    private static void collect(View view, Class<?> type, List<View> into) {
        // A hidden view's subtree is skipped. A matching view is added before its children, so
        // parents come before their descendants in the list.
        if (!view.isShown()) return;
        if (type.isInstance(view)) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, into);
        }
    }
}
