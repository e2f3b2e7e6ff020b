/*
 * Checks that ConfirmAccountActivity shows a dialog when its profile fetch fails. The stub
 * backend's seed is read from the classpath and its registration-profile entries are removed. The
 * server is started from the edited seed, so that fetch finds nothing. The activity is then built
 * and the looper run until a dialog shows.
 */
package com.mellatro.view.activity.register;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ConfirmAccountProfileLoadTest {

    /** The account confirmation screen whose registration profile can't be loaded tells the user so. */
    @Test
    public void aProfileThatFailsToLoadShowsTheErrorDialog() throws Exception {
        // the server holds no registration profile for the user, so its fetch is answered not found
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Both the user 1 path and the templated path are removed, so neither can answer the
        // fetch.
        seed.getAsJsonObject("account").remove("/users/1/register/profile");
        seed.getAsJsonObject("account").remove("/users/{user}/register/profile");
        // The edited seed goes in as text through toString, since the server takes it from a
        // Reader.
        BackendServer server = BackendServer.start(0, new StringReader(seed.toString()));
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();

            Robolectric.buildActivity(ConfirmAccountActivity.class).setup();
            // At most 20 passes, 10 s of looper time, stopping as soon as any dialog has been
            // shown.
            for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == null; i++) idle();
            assertNotNull(ShadowDialog.getLatestDialog());
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
