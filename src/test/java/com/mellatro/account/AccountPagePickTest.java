/*
 * Runs the app against a local stub backend and checks that tapping a pick on a user's page opens
 * the article screen with that pick's comment. The test opens each screen by waiting for the
 * previous one to start an intent, then building the activity from it. It scrolls a list a row at
 * a time until a view with the wanted text is shown. `open`, `idle` and `find` carry the shared
 * waiting and searching. The host property and the LOCAL preference are set before any activity is
 * built.
 */
package com.mellatro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.ui.news.TranslucentNewsSummaryActivity;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.user.UserActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountPagePickTest {

    /** A pick on a user's page opens its article with the pick's comments. */
    @Test
    public void aPickOnAUsersPageOpensItsArticleWithItsComments() throws Exception {
        // Port 0 is passed in, and the address the server really uses is read back through
        // `hostAndPort()`.
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            // `open` on the bootstrap returns whatever screen it starts next, so `main` is that
            // screen and not the bootstrap itself.
            Activity main = open(Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get());
            // Starts the user page from `main`, so the `open(main)` below picks up the intent this
            // call sends.
            UserActivity.start(main, 2, "FEED");
            Activity page = open(main);
            RecyclerView list = page.findViewById(R.id.listview);
            View pick = null;
            // Stops at the first position where the headline is found, trying at most 20
            // positions; the click below needs a non-null pick.
            for (int i = 0; i < 20 && pick == null; i++) {
                // `find` only sees views that are shown, so rows further down must be scrolled
                // into the layout before they can be found.
                list.scrollToPosition(i);
                idle();
                pick = find(page.getWindow().getDecorView(), "Rail fares to rise in spring");
            }
            while (!pick.hasOnClickListeners()) pick = (View) pick.getParent();
            // The headline text view need not carry the click itself, so the loop above climbs to
            // the nearest ancestor that has a listener.
            pick.performClick();
            Activity article = open(page);
            assertEquals(TranslucentNewsSummaryActivity.class, article.getClass());
            // the comments stand below the article's header in the collapsed sheet: the list scrolls to them
            RecyclerView comments = article.findViewById(R.id.comment_list);
            View comment = null;
            for (int i = 0; i < 20 && comment == null; i++) {
                // The position wraps within the adapter's item count, and `Math.max(1, …)` keeps
                // an empty list from dividing by zero. For example, with 5 items, i = 7 scrolls to
                // position 2.
                comments.scrollToPosition(i % Math.max(1, comments.getAdapter().getItemCount()));
                idle();
                comment = find(article.getWindow().getDecorView(), "Commuters will feel this.");
            }
            assertNotNull(comment);
        } finally {
            // In `finally`, so the server stops even when an assertion or lookup throws.
            server.stop();
        }
    }

    /** The screen that the caller started last, once it shows. */
    private static Activity open(Activity caller) throws Exception {
        // Polls the caller for its next started intent, up to 60 times. Each try costs 500 ms of
        // looper time plus 200 ms of real sleep, so about 12 s of real time in all.
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(caller).getNextStartedActivity();
        }
        // The activity class is loaded from the intent's component name, and `setup()` drives it
        // through create, start and resume. A null `next` here ends in a `NullPointerException`.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Four more idle rounds let the new screen's loads finish before the caller reads its
        // views.
        for (int i = 0; i < 4; i++) idle();
        return screen;
    }

    private static void idle() throws InterruptedException {
        // Advances Robolectric's main-looper clock by 500 ms, running any tasks posted within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A real sleep lets work on other threads, such as calls to the stub server, progress and
        // post back to the main looper.
        Thread.sleep(200);
    }

    private static View find(View view, String text) {
        // `isShown` is false for a view with any hidden ancestor, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) return null;
        // `contentEquals` compares characters with any `CharSequence`, so styled or spanned text
        // also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first in child order; the first match wins, and non-group views end the loop at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
