/*
 * Reports a user from the user page and then mutes that user, against a stub backend started fresh
 * for each test. setUp starts the stub, points the app at it, and runs bootstrap to reach the
 * first screen, and tearDown stops the stub. The test opens user 3's page, opens its footer menu
 * sheet, and follows the report button to the report screen. A send with no text must show an
 * error and store nothing. A written report must reach the stub, after which the mute option must
 * put user 3 on the muted list, polled through the app's own request class.
 */
package com.mellatro.ui.controllers.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.R;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.SelfSettingsMutedUserComm;
import com.mellatro.model.list.UserList;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.user.UserActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserReportTest {
    /**
     * Shared by setUp and the test. server and feed are replaced in setUp before each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private Activity feed;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("mellatro.local.host", server.hostAndPort());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        // feed is the screen that bootstrap starts, found and built by open.
        feed = open(Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The user page's menu reports the user: an empty report is refused, a written one reaches the
     * backend, and the screen then offers to hide the user's comments, which mutes the user.
     */
    @Test
    public void aReportNeedsTextReachesTheBackendAndThenMutesTheUser() throws Exception {
        // The same user id 3 is expected at the head of the muted list at the end.
        UserActivity.start(feed, 3, "FEED");
        // open(feed) picks up the user page that start launched from the feed.
        FragmentActivity page = (FragmentActivity) open(feed);
        View menu = null;
        for (int i = 0; i < 20 && menu == null; i++) {
            idle();
            // The footer menu is looked up inside the list, so it exists only once that row is
            // bound. The lookup is retried for up to 20 steps.
            menu = page.findViewById(R.id.listview).findViewById(R.id.footer_menu);
        }
        menu.performClick();
        idle();
        // The menu shows as a dialog fragment found by its tag. Its report button lives in that
        // fragment's dialog, not in the page's view tree.
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("footer_menu_dialog");
        sheet.requireDialog().findViewById(R.id.footer_report_via_button).performClick();
        // open(page) builds the report screen that the report button started.
        Activity report = open(page);

        View send = find(report.getWindow().getDecorView(), app.getString(R.string.user_report_send));
        send.performClick();
        for (int i = 0; i < 4; i++) idle();
        // With no text, the error view must show and the stub's report list must stay an empty
        // JSON array.
        assertEquals(View.VISIBLE, report.findViewById(R.id.input_mail_error).getVisibility());
        assertEquals("[]", get("/report/user"));

        ((EditText) report.findViewById(R.id.comment)).setText("Spam links in every pick");
        send.performClick();
        for (int i = 0; i < 6; i++) idle();
        // After a written report, the stub holds the text and the send button is no longer shown.
        assertTrue(get("/report/user").contains("Spam links in every pick"));
        assertFalse(send.isShown());

        find(report.getWindow().getDecorView(), app.getString(R.string.mute_footer_menu)).performClick();
        // Waits for an AlertDialog in particular, because another kind of dialog may be the latest
        // one shown.
        for (int i = 0; i < 10 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AtomicReference<UserList> muted = new AtomicReference<>();
        // The loop ends once a non-empty muted list arrives, or after 20 steps.
        for (int i = 0; i < 20 && (muted.get() == null || muted.get().isEmpty()); i++) {
            idle();
            // A request is sent only on every fifth step (i = 0, 5, 10, 15), so at most four
            // requests go out. Success stores the list in the shared reference, and failure fails
            // the test from inside the callback.
            if (i % 5 == 0) new SelfSettingsMutedUserComm().get(new CommListener<UserList>() {
                @Override public void onSuccess(UserList result) { muted.set(result); }
                @Override public void onFailure(Throwable e, UserList result) { throw new AssertionError(e); }
            }, false);
        }
        // The first muted entry must be user 3, the user whose page was opened.
        assertEquals(3, muted.get().get(0).getUser());
    }

    /** What the backend keeps at the path. */
    private String get(String path) throws Exception {
        // The stream is closed by try-with-resources even if reading it fails.
        try (InputStream in = new URL("http://" + server.hostAndPort() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The screen that the caller started last, once it shows. */
    private static Activity open(Activity caller) throws Exception {
        // Polls up to 60 steps for the caller's next started screen. It then builds that screen by
        // its class name and gives it four idle steps.
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(caller).getNextStartedActivity();
        }
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 4; i++) idle();
        return screen;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /**
     * Returns the first shown TextView whose text equals the given text, depth-first. A hidden
     * view is skipped together with its subtree.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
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
