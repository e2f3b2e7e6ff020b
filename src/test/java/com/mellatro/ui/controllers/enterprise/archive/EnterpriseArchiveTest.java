/*
 * Covers the enterprise area for a member who arrives through an invitation link, with each test
 * driving the real screens against a fresh stub backend. The shared helpers start the app, open
 * the invitation screen from a deep link, sign in, and return the main screen. The tests then move
 * through the UI with reach(), which scrolls lists, click(), which finds a view by its text and
 * climbs to a clickable parent, and open(), which builds each next activity from the intent the
 * last one started. Every step is followed by idle() rounds that let the looper and the background
 * requests settle.
 */
package com.mellatro.ui.controllers.enterprise.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetFragment;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.LandingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
            Activity invitation = invitation();
            ((EditText) invitation.findViewById(R.id.passwordText)).setText("wrong");
            // The first attempt uses a password the backend refuses, so the error text must show
            // and no sign-in happens.
            invitation.findViewById(R.id.login).performClick();
            for (int i = 0; i < 4; i++) idle();
            // The refused attempt leaves the invitation screen in place, so the same screen is
            // then used to sign in.
            assertEquals("Invitation password error", ((TextView) invitation.findViewById(R.id.errorText)).getText().toString());

            Activity main = logIn(invitation);
            // The enterprise tab is opened from the bottom navigation before its archive is looked
            // for.
            main.findViewById(R.id.bottom_navigation_enterprise).performClick();
            for (int i = 0; i < 6; i++) idle();
            click(main, "Archive");
            click(main, "See more");
            // Clicking the archive's See more row starts the category's list screen; the intent is
            // read from the main screen's shadow.
            Intent category = shadowOf(main).getNextStartedActivity();
            assertNotNull(category);
            Activity list = open(category);
            // The category list is checked by one news title that the seed places in that
            // category.
            assertNotNull(find(list.getWindow().getDecorView(), "Rail fares to rise in spring"));
        } finally {
            server.stop();
        }
    }

    /**
     * Two replies in a row to a community member's comment are both posted and listed, the field
     * emptied after each.
     */
    @Test
    public void twoRepliesInARowAreBothListed() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Activity main = logIn(invitation());
            main.findViewById(R.id.bottom_navigation_enterprise).performClick();
            for (int i = 0; i < 6; i++) idle();
            // The news row may sit below the first screen, so the lists are scrolled until it
            // shows.
            reach(main, "Chipmaker plans new fab");
            click(main, "Chipmaker plans new fab");
            Activity summary = open(shadowOf(main).getNextStartedActivity());
            reach(summary, "Comment reply button");
            click(summary, "Comment reply button");
            Activity reply = open(shadowOf(summary).getNextStartedActivity());
            // The reply screen's first shown text field is the one that replies are typed into.
            EditText field = find(reply.getWindow().getDecorView(), EditText.class);
            for (String text : new String[] {"Agreed", "Second thought"}) {
                field.setText(text);
                idle();
                // The field must be empty after each post, which shows that a second reply can be
                // typed at once; each text must also be listed.
                click(reply, "Topic comment post button");
                assertEquals("", field.getText().toString());
                assertNotNull(text, find(reply.getWindow().getDecorView(), text));
            }
            // The first reply must still be listed after the second one is posted.
            assertNotNull(find(reply.getWindow().getDecorView(), "Agreed"));
        } finally {
            server.stop();
        }
    }

    /**
     * The comment pick sheet, opened on a comment that has no picks yet, has its state saved when
     * the user leaves the app: the comment in its arguments is written to a parcel.
     */
    @Test
    public void theCommentPickSheetOfACommentWithoutPicksIsSavedWhenTheAppIsLeft() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Activity main = logIn(invitation());
            main.findViewById(R.id.bottom_navigation_enterprise).performClick();
            for (int i = 0; i < 6; i++) idle();
            reach(main, "Chipmaker plans new fab");
            click(main, "Chipmaker plans new fab");
            Activity summary = open(shadowOf(main).getNextStartedActivity());
            reach(summary, "Comment reply button");
            click(summary, "Comment reply button");
            // The reply screen is kept as a controller so that the test can drive its lifecycle by
            // hand further down.
            ActivityController<CommentReplyActivity> reply = Robolectric.buildActivity(CommentReplyActivity.class, shadowOf(summary).getNextStartedActivity()).setup();
            for (int i = 0; i < 10; i++) idle();
            click(reply.get(), "Comment pick title");
            boolean shown = false;
            // The loop only checks that a pick bottom sheet fragment is among the attached
            // fragments; their order does not matter.
            for (Fragment fragment : reply.get().getSupportFragmentManager().getFragments()) shown |= fragment instanceof CommentPickBottomSheetFragment;
            assertTrue(shown);

            Bundle state = new Bundle();
            // pause, stop and saveInstanceState are called in the order the system uses when the
            // user leaves the app, and the sheet's state is saved into the bundle.
            reply.pause().stop().saveInstanceState(state);
            Parcel parcel = Parcel.obtain();
            // Writing the bundle into a parcel makes each saved value actually be written, so a
            // value that cannot be parcelled throws here and fails the test.
            parcel.writeBundle(state);
            parcel.recycle();
        } finally {
            server.stop();
        }
    }

    /** The invitation screen that the invitation link opens for a new user. */
    private static Activity invitation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
        for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

        // The deep link carries an invitation token, and the extra is set on the intent before the
        // landing screen reads it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mellatro://organization-login?invitationToken=welcome-801"))
                .putExtra("com.mellatro.EXTRA_INTERNAL", true);
        // The landing screen handles the link and starts the invitation screen, which open() then
        // builds from the recorded intent.
        Activity landing = Robolectric.buildActivity(LandingActivity.class, link).setup().get();
        idle();
        return open(shadowOf(landing).getNextStartedActivity());
    }

    /** Signs in with hanako's password and returns the MainActivity that opens. */
    private static Activity logIn(Activity invitation) throws Exception {
        ((EditText) invitation.findViewById(R.id.passwordText)).setText("hanako");
        // A correct sign-in starts an intermediate screen, which later starts the main screen;
        // both steps are followed in turn.
        invitation.findViewById(R.id.login).performClick();
        for (int i = 0; i < 4; i++) idle();
        Activity again = open(shadowOf(invitation).getNextStartedActivity());
        Intent next = null;
        // Polls the intermediate screen for up to 60 rounds for the intent that opens the main
        // screen.
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(again).getNextStartedActivity();
        }
        return open(next);
    }

    /** Scrolls the shown lists down, as a user does, until the text shows. */
    private static void reach(Activity activity, String text) throws InterruptedException {
        // Stops after 20 scroll rounds even if the text never shows; the click that follows then
        // fails with the text as its message.
        for (int i = 0; i < 20 && find(activity.getWindow().getDecorView(), text) == null; i++) {
            scroll(activity.getWindow().getDecorView());
            idle();
        }
    }

    /**
     * Scrolls each shown RecyclerView down by 300 px and recurses into every child, so lists
     * nested inside other lists move too.
     */
    private static void scroll(View view) {
        if (view instanceof RecyclerView && view.isShown()) view.scrollBy(0, 300);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Fails with the text as its message when no view shows it. It then climbs from the text view
     * to the nearest ancestor that is clickable or has a click listener, and runs six rounds after
     * clicking.
     */
    private static void click(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable() && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        for (int i = 0; i < 6; i++) idle();
    }

    /**
     * Builds whatever activity the intent names, then runs ten idle rounds so that its first
     * requests are answered.
     */
    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 10; i++) idle();
        return activity;
    }

    /**
     * Runs due main looper tasks over 500 ms of looper time, then sleeps 200 ms of real time so
     * the stub server's answers can come back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /** The shown, laid out text view with the text, or null. */
    private static View find(View view, String text) {
        // A zero height means the view has not been laid out, so it is skipped just like a hidden
        // one.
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

    /** The first shown view of the class, or null. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Unlike the text search, this one does not skip views whose height is zero.
        if (!view.isShown()) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
