/*
 * Posts a comment through the topic comment screen and checks that the stub backend stored it.
 * After a bootstrap run against the local stub, the screen is opened directly through its
 * companion intent builder. The text is typed through the fragment's data binding, and the reply
 * button is clicked. The test then fetches the post's comments from the stub over HTTP and looks
 * for the typed text.
 */
package com.mellatro.ui.controllers.topic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mellatro.ui.databinding.FragmentTopicCommentBinding;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TopicCommentPostingTest {

    @Test
    public void aCommentTypedIntoTheTopicCommentScreenIsPosted() throws Exception {
        // Port 0 lets the stub pick a free port, which is then passed to the app below.
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // Waits up to 60 steps for bootstrap to start a screen. The started intent is thrown
            // away because the test builds its own screen next.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            // The seed's economy topic, post 1, as its comment link opens it.
            Intent intent = TopicCommentActivity.Companion.intent(app, "economy", 1, 1, 0, true, null);
            TopicCommentActivity activity = Robolectric.buildActivity(TopicCommentActivity.class, intent).setup().get();
            idle();
            // The comment screen is the activity's first fragment. Its binding is null unless the
            // root view was inflated through data binding, which the assertion catches.
            Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
            FragmentTopicCommentBinding screen = DataBindingUtil.getBinding(fragment.requireView());
            assertNotNull(screen);

            // Typed text flows back through the form into the screen's input, which enables posting.
            screen.form.inputTextForm.editText.setText("Rates will hold");
            idle();
            // Checking the button first makes a broken input link fail here, not later as a
            // missing comment.
            assertTrue(screen.form.replyButton.replyButton.isEnabled());
            screen.form.replyButton.replyButton.performClick();
            // Ten idle steps give the post request time to reach the stub.
            for (int i = 0; i < 10; i++) idle();

            String comments = new String(new URL("http://" + server.hostAndPort() + "/topics/economy/posts/1/comments")
                    .openStream().readAllBytes(), StandardCharsets.UTF_8);
            // The fetched text is the failure message, so a miss shows what the stub actually
            // holds.
            assertTrue(comments, comments.contains("Rates will hold"));
        } finally {
            server.stop();
        }
    }

    /**
     * Moves the main looper on by 500 ms, then sleeps 200 ms of real time.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
