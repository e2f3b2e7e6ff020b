/*
 * Drives SingleSignOnLoginActivity for an organization against a stub backend. Each test boots
 * through BootstrapActivity, waits for that activity to start its first screen and discards it,
 * then uses the bootstrap activity as the context that starts the login screen. The sign-on page's
 * redirects are fed in by calling the WebView client's shouldOverrideUrlLoading with an app-scheme
 * URL, since Robolectric's WebView loads nothing. One test checks that an error answer is shown
 * and that a session answer restarts the app; the other stops the backend first, so reading the
 * account fails and an error dialog must appear.
 */
package com.mellatro.ui.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SingleSignOnLoginTest {

    /**
     * The organization's login opens its sign-on page; the page's answer that names an error is
     * shown, and one with a session signs in and starts the app again.
     */
    @Test
    public void theSignOnPagesAnswerIsShownOrSignsIn() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // getNextStartedActivity removes the intent it returns, so this loop also consumes the
            // bootstrap's own next screen, and the call below then finds only the login screen's
            // intent.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            // The cast is needed because start takes an AppCompatActivity.
            SingleSignOnLoginActivity.Companion.start((AppCompatActivity) bootstrap, "example-inc");
            Activity login = Robolectric.buildActivity(SingleSignOnLoginActivity.class, shadowOf(bootstrap).getNextStartedActivity()).setup().get();
            // Four idle rounds let the login screen load the organization's details from the
            // backend, which supply the title checked next.
            for (int i = 0; i < 4; i++) idle();
            assertEquals("Invitation from Example Inc.", ((TextView) login.findViewById(R.id.title)).getText().toString());

            login.findViewById(R.id.login).performClick();
            idle();
            WebView page = login.findViewById(R.id.web_view);
            assertTrue(page.isShown());
            // The WebView records the URL it was asked to load, so the test checks the sign-on
            // page's address without loading it.
            assertEquals("https://example.com/sso/example-inc", shadowOf(page).getLastLoadedUrl());

            // An errorMessage parameter in the redirect is expected to be decoded and shown in a
            // dialog, so "Not%20a%20member" must appear as "Not a member".
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mellatro://sso-logged-in?errorMessage=Not%20a%20member");
            idle();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertNotNull(alert);
            List<String> shown = new ArrayList<>();
            texts(alert.getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.contains("Not a member"));
            // The dialog is dismissed so the second redirect runs with no alert open.
            alert.dismiss();

            // A redirect with a user id and a session id must sign in and start BootstrapActivity
            // again.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mellatro://sso-logged-in?userId=2&sessionId=example&register=false");
            Intent next = null;
            for (int i = 0; i < 20 && next == null; i++) {
                idle();
                next = shadowOf(login).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(BootstrapActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /** A sign-on whose own account can't then be read shows the error instead of crashing. */
    @Test
    public void aSignOnWhoseAccountCantBeReadShowsTheError() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();
            SingleSignOnLoginActivity.Companion.start((AppCompatActivity) bootstrap, "example-inc");
            Activity login = Robolectric.buildActivity(SingleSignOnLoginActivity.class, shadowOf(bootstrap).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 4; i++) idle();
            login.findViewById(R.id.login).performClick();
            idle();
            WebView page = login.findViewById(R.id.web_view);

            // The backend stops before the session redirect, so the app's request for the
            // signed-in account cannot reach it.
            server.stop();
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mellatro://sso-logged-in?userId=2&sessionId=example&register=false");
            Dialog alert = null;
            // The dialog comes only after the failed request returns, so the lookup polls for up
            // to 20 rounds.
            for (int i = 0; i < 20 && alert == null; i++) {
                idle();
                alert = ShadowDialog.getLatestDialog();
            }
            assertNotNull(alert);
            List<String> shown = new ArrayList<>();
            texts(alert.getWindow().getDecorView(), shown);
            // The test expects this exact text in the dialog for the failed account read.
            assertTrue(shown.toString(), shown.contains("Network error message"));
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /**
     * Collects the text of every TextView under the view, depth first, whatever its visibility.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
