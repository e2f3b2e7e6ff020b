/*
 * Runs a full Twitter sign-up in Robolectric against two stub servers: one stands in for the
 * backend and one for Twitter's OAuth endpoints. The bootstrap screen first gives the app a
 * temporary user. The sign-up screen's Twitter button then leads to the Twitter screen, and a
 * callback intent carrying the request token answers its authorization redirect. A final bootstrap
 * run must keep the same user id but clear the temporary flag. next and idle advance the main
 * looper and poll for started screens, because the app finishes its network work asynchronously.
 */
package com.mellatro.view.activity.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.logic.SelfLogic;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountActivity;
import com.mellatro.ui.login.AuthenticationActivity;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;
import stubs.twitter.TwitterOAuthServer;

@RunWith(RobolectricTestRunner.class)
public class TwitterSignUpTest {

    /** Sign-up with Twitter goes to Twitter's authorization page, and its callback registers the new user's account on the backend. */
    @Test
    public void signingUpWithTwitterRegistersTheNewUser() throws Exception {
        BackendServer server = BackendServer.start(0);
        TwitterOAuthServer twitter = TwitterOAuthServer.start(0);
        try {
            // Points the app at the stub backend. Together with the LOCAL environment preference
            // below, this must be set before the bootstrap screen is built.
            System.setProperty("mellatro.local.host", server.hostAndPort());
            // Each twitter4j setting the stub provides, including the authorization URL checked
            // below, becomes a system property, so the Twitter library talks to the stub.
            twitter.twitter4jSettings().forEach(System::setProperty);
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            // Running bootstrap from the launcher intent creates the temporary user. next waits
            // until bootstrap starts its follow-up screen, which shows that setup has finished.
            next(Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get());
            // The id is kept to show later that registration upgrades this same user instead of
            // creating another.
            int user = SelfLogic.getInstance().getSelf().getUser();
            assertTrue(SelfLogic.getInstance().getSelf().getTemporary());

            Activity signUp = Robolectric.buildActivity(AuthenticationActivity.class,
                    AuthenticationActivity.intent(app, AuthenticationActivity.Type.SIGNUP, null)).setup().get();
            // Lets the sign-up screen finish its startup work before the button is pressed.
            idle();
            signUp.findViewById(R.id.twitter_button).performClick();
            // Feeds the intent the button started into a real TwitterActivity. The controller is
            // kept because the callback must reach the same instance through newIntent.
            ActivityController<TwitterActivity> screen = Robolectric.buildActivity(TwitterActivity.class, next(signUp)).setup();
            // The Twitter screen next starts a view intent whose data is the authorization URL
            // with the request token.
            Uri authorization = next(screen.get()).getData();
            assertTrue(authorization.toString().startsWith(twitter.twitter4jSettings().get("twitter4j.oauth.authorizationURL") + "?oauth_token="));

            // Simulates the browser returning to the app with the same token plus a verifier, as
            // after the user grants access.
            screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("twittersdk://mellatro?oauth_token="
                    + authorization.getQueryParameter("oauth_token") + "&oauth_verifier=allowed")));
            Intent bootstrap = next(screen.get());
            // The Twitter screen hands control back to bootstrap with the create-account flag set.
            assertTrue(bootstrap.getBooleanExtra("create-account", false));
            // the temporary user is now a registered account; without a mail address it is asked for its name and mail
            Intent confirm = next(Robolectric.buildActivity(BootstrapActivity.class, bootstrap).setup().get());
            assertEquals(NameOptionalConfirmAccountActivity.class.getName(), confirm.getComponent().getClassName());
            assertEquals(user, (int) SelfLogic.getInstance().getSelf().getUser());
            assertFalse(SelfLogic.getInstance().getSelf().getTemporary());
        } finally {
            // Runs even when an assertion fails, so the app's caches and both servers do not carry
            // over into later tests.
            MellaTroApplication.getInstance().clearAllCaches();
            server.stop();
            twitter.stop();
        }
    }

    /** The screen that the activity started next, once it starts one. */
    private static Intent next(Activity activity) throws InterruptedException {
        Intent next = null;
        // Allows at most 60 rounds, at least 12 s of real sleep in all. The application's shadow
        // is checked too, because a screen may be started through the application context instead
        // of the activity.
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Fails the test rather than returning null when no screen started within the rounds.
        assertNotNull(next);
        return next;
    }

    private static void idle() throws InterruptedException {
        // Runs 500 ms of the main looper's scheduled work, then sleeps 200 ms of real time so
        // background threads can post their results before the next round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
