/*
 * Checks that the legacy comment pick fetch ends with an error when the server answers a comment's
 * picks with an empty JSON object. The test edits the stub backend's seed to give that answer,
 * starts the server and the bootstrap screen against it, and then runs the pickers' view model
 * fetch. It passes only when the view model's fetch error holds a NullPointerException, which
 * shows the fetch finished on the null result rather than failing the request or waiting forever.
 */
package com.mellatro.ui.commentPick;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatro.comm2.commentPick.repository.api.CommentPickFetchRepositoryImpl;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CommentPickLegacyFetchTest {

    /** A comment's picks answered as an empty object: the legacy fetch ends in the list's error instead of waiting. */
    @Test
    public void aLegacyFetchThatFindsNoPicksEndsInsteadOfWaiting() throws Exception {
        // The seed is read from the classpath resource next to BackendServer, and one entry is
        // added to its picks map: the comment picks path for news 101, pick 3, answered with an
        // empty object.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("picks").add("/news/101/picks/3/comment-picks", new JsonObject());
        // The server is started from the edited seed text and not from the stored seed, so only
        // this test sees the empty answer.
        BackendServer server = BackendServer.start(0, new StringReader(seed.toString()));
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            // commit() writes the preference synchronously, so the LOCAL environment is stored
            // before the bootstrap activity is built on the next line.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            // Waits up to 60 rounds, about 42 seconds in all, for the bootstrap screen to start
            // its next activity; that start marks the end of the app's start-up work.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            // joined as the pickers' list joins them
            CommentPickViewModel model = new CommentPickViewModel(new CommentPickFetchRepositoryImpl());
            // News 101 and pick 3 match the path that was seeded with the empty object.
            model.fetchItems(101, 3, "expert", 0, 20, true);
            // Polls up to 20 rounds, because the error is posted to the LiveData only after the
            // request returns on another thread.
            for (int i = 0; i < 20 && model.getFetchError().getValue() == null; i++) idle();
            // the null result itself, not a failed request
            assertTrue(model.getFetchError().getValue() instanceof NullPointerException);
        } finally {
            server.stop();
        }
    }

    /**
     * Runs due main looper tasks over 500 ms of looper time, then sleeps 200 ms of real time so
     * that network work on other threads can finish and post back before the next round.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
