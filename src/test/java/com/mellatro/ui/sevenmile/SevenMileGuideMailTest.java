/*
 * Checks that on the guide screen a freshly bootstrapped user, whose mail address field is empty,
 * gets an alert with the empty-address message on pressing send. The stub backend starts and the
 * bootstrap screen runs until it starts another screen, so a user exists before the guide screen
 * is built. The server is stopped in finally.
 */
package com.mellatro.ui.sevenmile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SevenMileGuideMailTest {

    /** A new user has no mail address: the send button alerts instead of sending the guide. */
    @Test
    public void aUserWithoutAMailAddressIsToldSoInsteadOfSending() throws Exception {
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
            // Fails early if bootstrap never handed over, since the guide screen needs the user it
            // makes.
            assertNotNull(main);

            Activity screen = Robolectric.buildActivity(SevenMileGuideActivity.class).setup().get();
            // The empty address field is the precondition that makes send alert instead of
            // sending.
            assertEquals("", ((TextView) screen.findViewById(R.id.mail_address)).getText().toString());
            screen.findViewById(R.id.text_send_guide_mail).performClick();
            // Four idles, about 2 s of looper time, give the alert time to appear.
            for (int i = 0; i < 4; i++) idle();
            // The latest dialog is taken as the alert and cast to the appcompat AlertDialog, whose
            // message view is android.R.id.message.
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(screen.getString(R.string.sevenmile_guide_mail_empty_alert),
                    ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Runs main-looper tasks due within 500 ms of simulated time, then sleeps 200 ms so background
     * threads can post back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
