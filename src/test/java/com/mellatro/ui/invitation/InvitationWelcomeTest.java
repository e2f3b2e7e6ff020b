/*
 * Checks under Robolectric, against a local stub backend, that an invitation screen shows the
 * organization named by the backend. The test boots the app through BootstrapActivity and waits
 * for it to start its next screen. It then has InvitationWelcomeActivity's companion start the
 * invitation from the bootstrap activity, builds that activity from the captured intent, and polls
 * its visible texts until the expected heading appears. The server is stopped in finally whether
 * the test passes or fails.
 */
package com.mellatro.ui.invitation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class InvitationWelcomeTest {

    /** An invitation link shows the organization that it joins, as the backend names it. */
    @Test
    public void theInvitationShowsItsOrganization() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            // Both the host property and the environment preference are set before the first
            // activity is built, so app code run during setup already sees them; commit writes the
            // preference synchronously, unlike apply.
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // getNextStartedActivity removes the intent it returns, so this wait also clears the
            // bootstrap's own start and the call below yields the invitation's intent; 60 rounds
            // cap it at about 12 s of real sleep.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            InvitationWelcomeActivity.Companion.start(bootstrap, "welcome-801");
            Activity invitation = Robolectric.buildActivity(InvitationWelcomeActivity.class, shadowOf(bootstrap).getNextStartedActivity()).setup().get();
            List<String> shown = new ArrayList<>();
            // The list is cleared before each scan so only the current screen's texts count; on
            // failure the assertion message prints everything seen.
            for (int i = 0; i < 20 && !shown.contains("Invitation from Example Inc."); i++) {
                idle();
                shown.clear();
                texts(invitation.getWindow().getDecorView(), shown);
            }
            assertTrue(shown.toString(), shown.contains("Invitation from Example Inc."));
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper's clock by 500 ms, running whatever falls due, then sleeps 200
        // ms of real time so work on other threads can finish and post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /**
     * Walks the tree depth-first, skipping any subtree that is not shown; Buttons are TextViews,
     * so their labels are collected too.
     */
    private static void texts(View view, List<String> into) {
        if (!view.isShown()) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
