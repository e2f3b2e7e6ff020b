package com.mellatro.ui.controllers.enterprise.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.LandingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseArchiveTest {

    /**
     * An invited member signs in from the invitation link (a wrong password is refused first) and
     * reaches the enterprise footer's archive, whose category opens its news list.
     */
    @Test
    public void anInvitedMemberOpensACategoryOfTheArchive() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mellatro://organization-login?invitationToken=welcome-801"))
                    .putExtra("com.mellatro.EXTRA_INTERNAL", true);
            Activity landing = Robolectric.buildActivity(LandingActivity.class, link).setup().get();
            idle();
            Activity invitation = open(shadowOf(landing).getNextStartedActivity());
            EditText password = invitation.findViewById(R.id.passwordText);
            password.setText("wrong");
            invitation.findViewById(R.id.login).performClick();
            for (int i = 0; i < 4; i++) idle();
            assertEquals("Invitation password error", ((TextView) invitation.findViewById(R.id.errorText)).getText().toString());

            password.setText("hanako");
            invitation.findViewById(R.id.login).performClick();
            for (int i = 0; i < 4; i++) idle();
            Activity again = open(shadowOf(invitation).getNextStartedActivity());
            Intent next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                idle();
                next = shadowOf(again).getNextStartedActivity();
            }
            Activity main = open(next);

            main.findViewById(R.id.bottom_navigation_enterprise).performClick();
            for (int i = 0; i < 6; i++) idle();
            click(main, "Archive");
            click(main, "See more");
            Intent category = shadowOf(main).getNextStartedActivity();
            assertNotNull(category);
            Activity list = open(category);
            assertNotNull(find(list.getWindow().getDecorView(), "Rail fares to rise in spring"));
        } finally {
            server.stop();
        }
    }

    private static void click(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        for (int i = 0; i < 6; i++) idle();
    }

    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 10; i++) idle();
        return activity;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /** The shown, laid out text view with the text, or null. */
    private static View find(View view, String text) {
        if (!view.isShown() || view.getHeight() == 0) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
