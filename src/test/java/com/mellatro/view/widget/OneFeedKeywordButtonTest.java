/*
 * Checks that setting a keyword id on the shared context-menu view model makes a bound
 * OneFeedKeywordButton follow that keyword. The model must report activated, and the server's
 * query list for the current user must then hold the id. The app first starts from its launcher
 * intent against a local BackendServer so that a current user exists.
 */
package com.mellatro.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.mellatro.logic.SelfLogic;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.net.HttpURLConnection;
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
public class OneFeedKeywordButtonTest {

    /** A follow asked of the one-feed keyword button for a keyword not yet followed follows it on the backend. */
    @Test
    public void theKeywordButtonFollowsAKeywordNotYetFollowed() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next(bootstrap)).setup().get();
            idle();

            // The model for keyword 702 is handed to the button together with main, and the follow
            // is requested only through the model.
            ContextMenuSharedViewModel model = new ContextMenuSharedViewModel(main, 702);
            new OneFeedKeywordButton(main).setSharedViewModel(model, main);
            model.getShouldFollowKeyword().setValue(702);
            // isActivated() stays null until the follow settles; the loop polls up to 20 rounds,
            // then requires exactly TRUE.
            for (int i = 0; i < 20 && model.isActivated().getValue() == null; i++) idle();
            assertEquals(Boolean.TRUE, model.isActivated().getValue());
            // Reads the user's queries straight from the server. The body must contain "id":702
            // with no space after the colon, and it doubles as the assertion message.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server.hostAndPort() + "/users/" + SelfLogic.getInstance().getSelfId() + "/queries").openConnection();
            String queries = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(queries, queries.contains("\"id\":702"));
        } finally {
            server.stop();
        }
    }

    /**
     * This fails the test when nothing was started within 60 rounds, rather than returning null.
     */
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
