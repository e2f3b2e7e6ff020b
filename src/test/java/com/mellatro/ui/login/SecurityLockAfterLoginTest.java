/*
 * Checks that a user whose backend settings have the app lock on is sent to the lock screen right
 * after logging in by mail. The test edits a copy of the stub backend's seed to switch the lock on
 * and starts the server with that seed. It then drives the login form and expects a restart of
 * BootstrapActivity. It builds that bootstrap from the restart intent and expects it to start
 * SecurityLockActivity. Finally it builds the lock screen and checks its description and passcode
 * pad.
 */
package com.mellatro.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatro.R;
import com.mellatro.databinding.FragmentLoginByMailBinding;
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
public class SecurityLockAfterLoginTest {

    /**
     * Each hop takes the started intent from the previous activity and builds the next activity
     * from it, in the order login, bootstrap, lock screen.
     */
    @Test
    public void loggingInAsAUserWithTheAppLockOnShowsTheLockScreen() throws Exception {
        // The seed is read from the classpath next to BackendServer and parsed as UTF-8. Only this
        // test's copy is changed, so other tests still start with the unmodified seed.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The chain requires the path settings, "/users/1/self", self to exist in the seed;
        // setting appLockEnabled to true there is what makes this user's session demand the lock.
        seed.getAsJsonObject("settings").getAsJsonObject("/users/1/self").getAsJsonObject("self").addProperty("appLockEnabled", true);
        BackendServer server = BackendServer.start(0, new StringReader(seed.toString()));
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();

            LoginByMailLoginActivity2 login = Robolectric.buildActivity(LoginByMailLoginActivity2.class).setup().get();
            idle();
            FragmentLoginByMailBinding form = DataBindingUtil.getBinding(login.getSupportFragmentManager().getFragments().get(0).requireView());
            form.mailAddress.setText("demo@example.com");
            form.password.setText("demo");
            // This idle runs main-thread work queued by the text changes before the click reads
            // the fields.
            idle();
            form.login.performClick();
            Intent next = null;
            // The login gets 20 rounds; if nothing starts, next stays null and the assertion below
            // throws.
            for (int i = 0; i < 20 && next == null; i++) {
                idle();
                next = shadowOf(login).getNextStartedActivity();
            }
            assertEquals(BootstrapActivity.class.getName(), next.getComponent().getClassName());

            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, next).setup().get();
            Intent lock = null;
            // The bootstrap gets 40 rounds, about 8 s of real sleep, to load the user's settings
            // and start the lock screen.
            for (int i = 0; i < 40 && lock == null; i++) {
                idle();
                lock = shadowOf(bootstrap).getNextStartedActivity();
            }
            assertEquals(SecurityLockActivity.class.getName(), lock.getComponent().getClassName());

            Activity screen = Robolectric.buildActivity(SecurityLockActivity.class, lock).setup().get();
            idle();
            TextView description = screen.findViewById(R.id.description);
            // Both a visible, non-empty description and the pin pad view are required, so a lock
            // screen that opens blank fails.
            assertTrue(description.isShown());
            assertTrue(description.getText().length() > 0);
            assertNotNull(screen.findViewById(R.id.pin_lock_view));
        } finally {
            server.stop();
        }
    }

    /**
     * Advances the main looper 500 ms and sleeps 200 ms for work on other threads.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
