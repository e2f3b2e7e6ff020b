/*
 * Covers the login-by-mail form in two tests. The first boots the app against a stub backend and
 * enters a seeded account's mail and password. It then expects the form to restart
 * BootstrapActivity, with SelfLogic holding that account's user number and mail. The second runs
 * without a backend: tapping the forgotten-password link starts an intent for
 * NPUrl.forgetPassword(), and recreating the activity afterwards must not start it again. Both
 * tests reach the form through the first fragment of LoginByMailLoginActivity2 and its data
 * binding.
 */
package com.mellatro.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.FragmentLoginByMailBinding;
import com.mellatro.logic.SelfLogic;
import com.mellatro.setting.url.NPUrl;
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
public class LoginByMailTest {

    /** Logging in with a seeded account's mail and password makes the app that user and starts it again. */
    @Test
    public void loggingInByMailBecomesTheAccountsUser() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            // commit writes the preference synchronously, so it is in place before
            // BootstrapActivity runs its setup.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            Intent main = null;
            // The bootstrap must reach its next screen, within 60 rounds, before the login runs;
            // that intent is only checked for presence and never built.
            for (int i = 0; i < 60 && main == null; i++) {
                idle();
                main = shadowOf(bootstrap).getNextStartedActivity();
            }
            assertNotNull(main);

            // Built without an intent, the login activity's fragment manager is expected to hold
            // the mail form as its first fragment.
            FragmentActivity login = Robolectric.buildActivity(LoginByMailLoginActivity2.class).setup().get();
            idle();
            Fragment fragment = login.getSupportFragmentManager().getFragments().get(0);
            // getBinding returns the binding already attached to the fragment's root view, so the
            // fields set below are the ones the form reads.
            FragmentLoginByMailBinding binding = DataBindingUtil.getBinding(fragment.requireView());
            binding.mailAddress.setText("demo@example.com");
            binding.password.setText("demo");
            binding.login.performClick();
            Intent next = null;
            // The login has up to 40 rounds, about 8 s of real sleep, to finish its backend call
            // and start the next screen.
            for (int i = 0; i < 40 && next == null; i++) {
                idle();
                next = shadowOf(login).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(BootstrapActivity.class.getName(), next.getComponent().getClassName());
            // The user number 1 and the mail are those of the seeded account the stub backend
            // returns for these credentials.
            assertEquals(Integer.valueOf(1), SelfLogic.getInstance().getSelf().getUser());
            assertEquals("demo@example.com", SelfLogic.getInstance().getSelf().getMailAddress());
        } finally {
            // the app keeps its signed-in self across tests; a later test starts as a new user again
            MellaTroApplication.getInstance().clearAllCaches();
            // The server stops only after the caches are cleared, so clearing still happens while
            // the test's backend is reachable.
            server.stop();
        }
    }

    /** The forgotten password link opens the reset page once: the screen turned with the device does not open it again. */
    @Test
    public void theResetPageIsNotOpenedAgainWhenTheScreenTurns() throws Exception {
        // No backend is started here; the reset link only starts an intent with a fixed address,
        // which is checked without following it.
        ActivityController<LoginByMailLoginActivity2> login = Robolectric.buildActivity(LoginByMailLoginActivity2.class).setup();
        idle();
        Fragment fragment = login.get().getSupportFragmentManager().getFragments().get(0);
        FragmentLoginByMailBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        binding.passwordDetail.performClick();
        idle();
        // Taking the intent off the queue here is what lets the check after recreate expect an
        // empty queue.
        Intent browser = shadowOf(login.get()).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(NPUrl.forgetPassword(), String.valueOf(browser.getData()));

        // recreate destroys the activity and builds a new one as a configuration change does;
        // login.get() then returns the new instance, whose queue must stay empty.
        login.recreate();
        idle();
        assertNull(shadowOf(login.get()).getNextStartedActivity());
    }

    /**
     * Advances the main looper 500 ms and sleeps 200 ms so queued and off-thread work can
     * complete.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
