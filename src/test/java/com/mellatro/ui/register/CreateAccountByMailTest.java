/*
 * Tests signing up by mail under Robolectric with a local stub backend. The first test gets a
 * temporary user through the bootstrap screen. It then submits the mail form with a password that
 * fails the rule, and again with one that passes, reading the user back from the stub over HTTP
 * each time to see whether it was registered. The second test stops the stub before submitting and
 * expects the network error dialog. Both clear the application's caches in finally, so state
 * cached by one test does not reach the next.
 */
package com.mellatro.ui.register;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.FragmentCreateAccountByMailBinding;
import com.mellatro.logic.SelfLogic;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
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
public class CreateAccountByMailTest {

    /**
     * A new user signs up by mail: a password that breaks the rule shows its error line and sends
     * nothing; a valid one turns the temporary user into a registered one with that address.
     */
    @Test
    public void signingUpByMailRegistersTheTemporaryUser() throws Exception {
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
            // The id is read after bootstrap, so the stub's record of that same user can be
            // fetched before and after signing up.
            int user = SelfLogic.getInstance().getSelf().getUser();

            FragmentActivity screen = Robolectric.buildActivity(CreateAccountByEMailActivity.class).setup().get();
            idle();
            // The form is reached through the first fragment's data binding, so the screen must
            // hold that fragment first and it must have been created with binding.
            FragmentCreateAccountByMailBinding form = DataBindingUtil.getBinding(
                    screen.getSupportFragmentManager().getFragments().get(0).requireView());
            form.mailAddress.setText("new.user@example.com");
            // "short1" fails the password rule. The user must then stay temporary on the stub,
            // which shows that no sign-up reached it.
            form.password.setText("short1");
            form.register.performClick();
            idle();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.password_error).getVisibility());
            assertTrue(user(server, user).get("temporary").getAsBoolean());

            // "abcdefghijk1", twelve characters of letters and a digit, passes the rule.
            form.password.setText("abcdefghijk1");
            form.register.performClick();
            // Ten idles, about 7 s, give the request time to reach the stub before its record is
            // read.
            for (int i = 0; i < 10; i++) idle();
            JsonObject registered = user(server, user);
            assertEquals(false, registered.get("temporary").getAsBoolean());
            assertEquals("new.user@example.com", registered.get("mailAddress").getAsString());
            // A dialog must be showing once the sign-up has gone through.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Runs even when an assertion fails, and before the stub stops.
            MellaTroApplication.getInstance().clearAllCaches();
            server.stop();
        }
    }

    /** With the server out of reach, signing up on the mail screen tells the user that it failed. */
    @Test
    public void aFailedSignUpByMailShowsAnError() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            // This test uses the CreateAccountByEMailActivity from the view.activity.register
            // package, whose fields are found by id, not the ui.register screen used above.
            Activity screen = Robolectric.buildActivity(com.mellatro.view.activity.register.CreateAccountByEMailActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.username)).setText("new.user@example.com");
            ((EditText) screen.findViewById(R.id.password)).setText("abcdefghijk1");
            // Stopping the stub after the fields are filled but before the click makes the sign-up
            // request itself fail; finally stops it a second time.
            server.stop();
            screen.findViewById(R.id.create_account).performClick();
            for (int i = 0; i < 6; i++) idle();
            // The latest dialog is taken to be the error notice and cast to the appcompat
            // AlertDialog.
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(notice.isShowing());
            // The shown message must match the app's network error string.
            assertEquals(screen.getString(R.string.network_error_message), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        } finally {
            MellaTroApplication.getInstance().clearAllCaches();
            server.stop();
        }
    }

    /**
     * Fetches the stub's JSON record for the user at /users/{id} and closes the stream after
     * parsing; a body that is not a JSON object makes getAsJsonObject throw.
     */
    private static JsonObject user(BackendServer server, int user) throws Exception {
        try (InputStream in = new URL("http://" + server.hostAndPort() + "/users/" + user).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Same pacing as elsewhere: 500 ms of simulated looper time, then 200 ms of real time for
     * background threads.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
