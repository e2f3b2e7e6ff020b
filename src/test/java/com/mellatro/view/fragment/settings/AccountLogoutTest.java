/*
 * Runs the app under Robolectric against a local BackendServer to check two ways a session ends: a
 * logout confirmed from the account settings screen, and a read refused after the same account is
 * deleted over HTTP from outside the app. Each test logs in through the mail form, then follows
 * the chain of screens with next(), which takes the intent a screen started so the test can build
 * the following screen from it. The finally blocks clear the app's caches and stop the server.
 */
package com.mellatro.view.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.FragmentLoginByMailBinding;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.ui.login.AuthenticationActivity;
import com.mellatro.ui.login.LoginByMailLoginActivity2;
import com.mellatro.ui.menu.SettingsActivity;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountLogoutTest {

    /** Logging out from the account settings ends the session and starts the app again as a new temporary user. */
    @Test
    public void loggingOutStartsTheAppAgainAsANewUser() throws Exception {
        // The server address and the LOCAL environment preference are set before the first
        // activity is built, so every screen the test starts sees them; commit() writes the
        // preference synchronously.
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            FragmentActivity login = Robolectric.buildActivity(LoginByMailLoginActivity2.class).setup().get();
            idle();
            FragmentLoginByMailBinding form = DataBindingUtil.getBinding(login.getSupportFragmentManager().getFragments().get(0).requireView());
            form.mailAddress.setText("demo@example.com");
            form.password.setText("demo");
            form.login.performClick();
            // There are two hops here: next(login) is the intent the login screen started, used to
            // build BootstrapActivity, and that screen's next intent is used to build
            // MainActivity. The class built is fixed, whatever component the intent names.
            Activity main = Robolectric.buildActivity(MainActivity.class, next(Robolectric.buildActivity(BootstrapActivity.class, next(login)).setup().get())).setup().get();
            // The login must have made user 1 the current self; the end of this test checks that
            // the new user's id differs from it.
            assertEquals(Integer.valueOf(1), SelfLogic.getInstance().getSelf().getUser());

            SettingsActivity.start((FragmentActivity) main, SettingsActivity.Type.Account);
            Activity settings = Robolectric.buildActivity(SettingsActivity.class, next(main)).setup().get();
            idle();
            settings.findViewById(R.id.logout).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent again = next(settings);
            assertEquals(BootstrapActivity.class.getName(), again.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TASK is tested as one bit of the flags, so other flags set
            // beside it do not affect the check.
            assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

            // A fresh BootstrapActivity built from the restart intent must route straight to
            // MainActivity with a temporary user, without asking for a login.
            Intent feed = next(Robolectric.buildActivity(BootstrapActivity.class, again).setup().get());
            assertEquals(MainActivity.class.getName(), feed.getComponent().getClassName());
            assertTrue(UserLogic.getInstance().isTemporary());
            // This only checks that the id is not 1, so any newly issued id passes.
            assertNotEquals(Integer.valueOf(1), SelfLogic.getInstance().getSelf().getUser());
        } finally {
            // This runs even when an assertion fails, so the next test does not start with this
            // test's cached self and user.
            MellaTroApplication.getInstance().clearAllCaches();
            server.stop();
        }
    }

    /** An account deleted on another device is logged out at its next read, and the login screen shows the backend's reason. */
    @Test
    public void anAccountDeletedElsewhereShowsTheBackendsLogoutReason() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            FragmentActivity login = Robolectric.buildActivity(LoginByMailLoginActivity2.class).setup().get();
            idle();
            FragmentLoginByMailBinding form = DataBindingUtil.getBinding(login.getSupportFragmentManager().getFragments().get(0).requireView());
            form.mailAddress.setText("demo@example.com");
            form.password.setText("demo");
            form.login.performClick();
            Activity main = Robolectric.buildActivity(MainActivity.class, next(Robolectric.buildActivity(BootstrapActivity.class, next(login)).setup().get())).setup().get();
            idle();

            // The other device deletes the account with the same login.
            HttpURLConnection elsewhere = (HttpURLConnection) new URL("http://" + server.hostAndPort() + "/self/user").openConnection();
            elsewhere.setRequestMethod("DELETE");
            // HTTP Basic credentials are the Base64 of "user:password" in UTF-8, and this is the
            // same login the form used.
            elsewhere.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("demo@example.com:demo".getBytes(StandardCharsets.UTF_8)));
            assertEquals(200, elsewhere.getResponseCode());

            // The featured tab's read is refused, and the app starts again.
            main.findViewById(R.id.bottom_navigation_editor).performClick();
            // Asserting on next(main) consumes the restart intent; the test does not build
            // BootstrapActivity from it and opens AuthenticationActivity directly instead.
            assertEquals(BootstrapActivity.class.getName(), next(main).getComponent().getClassName());
            Robolectric.buildActivity(AuthenticationActivity.class).setup();
            idle();
            // getLatestDialog() gives null when no dialog has been shown, which the assertNotNull
            // below reports with its message.
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull("the login screen shows no logout reason", notice);
            assertEquals("ログインIDまたはパスワードが違います", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        } finally {
            MellaTroApplication.getInstance().clearAllCaches();
            server.stop();
        }
    }

    /**
     * The loop polls up to 40 rounds, each moving the looper clock 500 ms and sleeping 200 ms, so
     * it waits at most 20 s of looper time and about 8 s of wall time, then returns null.
     * getNextStartedActivity() removes the intent it returns, so a second call on the same
     * activity yields the next intent.
     */
    private static Intent next(Activity from) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            idle();
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Advancing the paused main looper runs posted and delayed work up to 500 ms ahead; the real
     * sleep gives threads talking to the server time to post their results before the next round.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
