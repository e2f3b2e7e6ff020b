/*
 * Checks the change-password screen against a stub backend, using direct HTTP reads to see which
 * password the server accepts. The app is started through bootstrap and signed in through the mail
 * login fragment before EditPasswordActivity is built. save fills the three fields and clicks the
 * header button. status sends a Basic-authenticated read of /self and returns its HTTP code. A
 * wrong current password must leave the old one working; the right one must make the old password
 * fail and the new one succeed.
 */
package com.mellatro.view.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.ActivityEditPasswordBinding;
import com.mellatro.databinding.FragmentLoginByMailBinding;
import com.mellatro.ui.login.LoginByMailLoginActivity2;
import com.mellatro.view.activity.main.BootstrapActivity;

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

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EditPasswordTest {

    /** A wrong current password is refused; the right one replaces the account's password. */
    @Test
    public void theCurrentPasswordIsCheckedAndTheNewOneReplacesIt() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            FragmentActivity login = Robolectric.buildActivity(LoginByMailLoginActivity2.class).setup().get();
            idle();
            // The login form lives in the activity's first fragment, so its binding is taken from
            // that fragment's view.
            FragmentLoginByMailBinding binding = DataBindingUtil.getBinding(login.getSupportFragmentManager().getFragments().get(0).requireView());
            binding.mailAddress.setText("demo@example.com");
            binding.password.setText("demo");
            binding.login.performClick();
            // The login counts as done once the login screen starts another activity.
            for (int i = 0; i < 40 && shadowOf(login).getNextStartedActivity() == null; i++) idle();

            Activity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
            save(edit, "wrong", "newpassword12");
            // 200 with the old password means the wrong current one changed nothing.
            assertEquals(200, status(server, "demo"));
            save(edit, "demo", "newpassword12");
            // 401 means the old password no longer signs in; the 200 next means the new one does.
            assertEquals(401, status(server, "demo"));
            assertEquals(200, status(server, "newpassword12"));
        } finally {
            // the app keeps its signed-in self across tests; a later test starts as a new user again
            MellaTroApplication.getInstance().clearAllCaches();
            server.stop();
        }
    }

    private static void save(Activity edit, String current, String next) throws InterruptedException {
        // The binding is found on the first child of the content frame, which is the root of the
        // layout the screen set.
        ActivityEditPasswordBinding binding = DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        binding.currentPassword.setText(current);
        binding.editPassword.setText(next);
        // The confirm field gets the same value, so the two new fields always agree here.
        binding.editPasswordConfirm.setText(next);
        binding.header.findViewById(R.id.btn).performClick();
        // 10 passes, 5 s of looper time and 2 s of real sleep, give the save time to reach the
        // server.
        for (int i = 0; i < 10; i++) idle();
    }

    /** The status of a read of /self as demo with this password. */
    private static int status(BackendServer server, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.hostAndPort() + "/self").openConnection();
        String login = "demo@example.com:" + password;
        // Basic credentials are the account address and the password joined by a colon, then
        // Base64-encoded.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(login.getBytes(StandardCharsets.UTF_8)));
        // getResponseCode sends the request and waits for the answer, so no explicit connect is
        // needed.
        return c.getResponseCode();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
