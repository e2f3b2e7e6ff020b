/*
 * Covers the app lock screen for a user who has the lock on, using a stub backend whose seed is
 * edited to switch the lock on. setUp logs in and follows the login, bootstrap and lock screen
 * chain, keeping the lock screen in lock. The first test registers a passcode, stops every started
 * activity and relaunches. It then expects the lock again and checks a wrong passcode and then the
 * right one. The second test taps Logout and confirms. Every activity is built through start, so
 * the controllers list holds each one for the stop step.
 */
package com.mellatro.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.FragmentLoginByMailBinding;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** The app lock of a user who has it on: asked for again each time the app comes back, and its Logout key. */
@RunWith(RobolectricTestRunner.class)
public class SecurityLockAgainTest {
    /**
     * RuntimeEnvironment gives the Robolectric application, which is used for the launcher intent
     * and for string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built through start lands here, in build order, so the first test can pause
     * and stop all screens as the app leaving.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private BackendServer server;
    /**
     * The lock screen that key and type act on; the first test replaces it once the lock is shown
     * again.
     */
    private Activity lock;

    /** Logs in as the seed's user with the app lock on, up to the lock screen that registers a passcode. */
    @Before
    public void setUp() throws Exception {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // setUp runs before each test, so both tests start with the lock on and a fresh server.
        seed.getAsJsonObject("settings").getAsJsonObject("/users/1/self").getAsJsonObject("self").addProperty("appLockEnabled", true);
        server = BackendServer.start(0, new StringReader(seed.toString()));
        System.setProperty("mellatro.local.host", server.hostAndPort());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        Activity login = start(Robolectric.buildActivity(LoginByMailLoginActivity2.class));
        FragmentLoginByMailBinding form = DataBindingUtil.getBinding(((LoginByMailLoginActivity2) login).getSupportFragmentManager().getFragments().get(0).requireView());
        form.mailAddress.setText("demo@example.com");
        form.password.setText("demo");
        idle();
        form.login.performClick();
        // next(login) is the restart intent the login starts; next(bootstrap) is the lock screen
        // intent, and each hop gets up to 40 polling rounds.
        Activity bootstrap = start(Robolectric.buildActivity(BootstrapActivity.class, next(login)));
        lock = start(Robolectric.buildActivity(SecurityLockActivity.class, next(bootstrap)));
    }

    @After
    public void tearDown() {
        // The caches are cleared so the signed-in user does not carry into the next test; the
        // server then stops.
        MellaTroApplication.getInstance().clearAllCaches();
        server.stop();
    }

    /** A registered passcode is asked for again once the app has left the screen: a wrong one counts down, the right one opens the app. */
    @Test
    public void theLockShowsAgainWhenTheAppComesBack() throws Exception {
        // The first entry sets the passcode and the second confirms it; the positive button of the
        // dialog that follows accepts it and finishes the lock.
        type("1234");
        type("1234");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(lock.isFinishing());

        // the app leaves the screen, then the launcher starts it again
        for (ActivityController<?> screen : started) screen.pause().stop();
        // The launcher intent starts the app as from the home screen, not as a return from the
        // login.
        Activity bootstrap = start(Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        Intent again = next(bootstrap);
        assertEquals(SecurityLockActivity.class.getName(), again.getComponent().getClassName());
        lock = start(Robolectric.buildActivity(SecurityLockActivity.class, again));

        type("9999");
        // The test expects a wrong first try to show the reminder text formatted with 3.
        assertEquals(app.getString(R.string.lock_passcode_reminder, 3), ((TextView) lock.findViewById(R.id.description)).getText().toString());
        type("1234");
        assertTrue(lock.isFinishing());
        // Robolectric does not deliver results by itself, so the lock's result code is handed back
        // to the bootstrap for the request that started it; only then does the bootstrap start
        // MainActivity.
        shadowOf(bootstrap).receiveResult(again, shadowOf(lock).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), next(bootstrap).getComponent().getClassName());
    }

    /** The lock's Logout key asks first, then logs out and starts the app again as a new user. */
    @Test
    public void theLogoutKeyAsksAndLogsOut() throws Exception {
        // The Logout key is found by its label in the pin pad, like the digit keys.
        key(app.getString(R.string.logout)).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming is expected to log out and restart the app at BootstrapActivity.
        assertEquals(BootstrapActivity.class.getName(), next(lock).getComponent().getClassName());
    }

    /**
     * setup takes the activity through create, start and resume before the idle lets its first
     * work run.
     */
    private Activity start(ActivityController<? extends Activity> controller) throws InterruptedException {
        started.add(controller.setup());
        idle();
        return controller.get();
    }

    /**
     * Taps each digit key by its label, then idles once so the lock screen handles the whole
     * entry; for example, "1234" makes four taps.
     */
    private void type(String pin) throws InterruptedException {
        for (char digit : pin.toCharArray()) key(String.valueOf(digit)).performClick();
        idle();
    }

    private Button key(String label) {
        // key returns null when no button in the pad carries the label, so every label typed must
        // exist there.
        return find(lock.findViewById(R.id.pin_lock_view), label);
    }

    private static Button find(View view, String label) {
        // Finds the first Button, depth-first, whose text matches the label; contentEquals also
        // accepts styled text.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) return (Button) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Polls up to 40 rounds and returns null when nothing starts, leaving it to the caller to
     * fail.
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
     * Advances the main looper 500 ms and sleeps 200 ms so off-thread work can post its results
     * back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
