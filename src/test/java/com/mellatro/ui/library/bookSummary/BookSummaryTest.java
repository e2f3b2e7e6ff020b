/*
 * Checks that a book summary screen, fed by a local stub backend, shows the book's title, lead and
 * first chapter, and that tapping chapters starts the expected screens. After the app boots
 * through BootstrapActivity, the test builds BookSummaryActivity directly from its own intent
 * factory. It polls the visible texts until the chapter row appears, then taps two chapters in
 * turn. Each tap scrolls the RecyclerView until the row is laid out, then clicks the nearest
 * ancestor with a listener. next then reads the activity that the tap started.
 */
package com.mellatro.ui.library.bookSummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.ui.payment.PremiumPlanActivity;
import com.mellatro.view.activity.book.BookArticleActivity;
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
public class BookSummaryTest {

    /** A book's summary shows its title, lead and chapters as the backend gives them, and opens them. */
    @Test
    public void theBookSummaryShowsTheBooksChapters() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // This waits only until bootstrap has finished starting up. The intent it starts is
            // taken off the queue and dropped, so later reads of started activities see only the
            // taps.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            Activity book = Robolectric.buildActivity(BookSummaryActivity.class, BookSummaryActivity.intent(bootstrap, 601, "library", 0)).setup().get();
            List<String> shown = new ArrayList<>();
            // The wait ends on the chapter text alone. The title and lead assertions below check
            // the same last snapshot, so they expect all three texts to be on screen together.
            for (int i = 0; i < 20 && !shown.contains("1. New battery plant opens"); i++) {
                idle();
                shown.clear();
                texts(book.getWindow().getDecorView(), shown);
            }
            assertTrue(shown.toString(), shown.contains("The battery race"));
            assertTrue(shown.toString(), shown.contains("Who makes the cells"));
            assertTrue(shown.toString(), shown.contains("1. New battery plant opens"));

            // An open chapter opens its article; the paid one, locked for a free user, the premium plan.
            RecyclerView list = book.findViewById(R.id.list);
            // Each tap's intent is popped by next before the following tap, so the second
            // assertion sees only the paid chapter's start.
            click(list, "1. New battery plant opens");
            assertEquals(BookArticleActivity.class.getName(), next(book).getComponent().getClassName());
            click(list, "2. Inside the battery boom");
            assertEquals(PremiumPlanActivity.class.getName(), next(book).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /**
     * Polls up to 20 rounds, about 4 s of real sleep, and fails the test rather than return null.
     */
    private static Intent next(Activity activity) throws Exception {
        Intent intent = null;
        for (int i = 0; i < 20 && intent == null; i++) {
            idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(intent);
        return intent;
    }

    /** Scrolls the list to the text and taps it, or the nearest view around it that takes a tap. */
    private static void click(RecyclerView list, String text) throws Exception {
        View view = null;
        // RecyclerView lays out only rows near its scroll position, so rows are scrolled in one at
        // a time until the text is found; for example, a row at position 3 is found on the fourth
        // round.
        for (int i = 0; view == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            view = find(list, text);
        }
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares against the CharSequence itself, so styled text matches too.
        // Unlike texts, this search ignores visibility and returns the first match found
        // depth-first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Advances the main looper 500 ms and sleeps 200 ms of real time, giving off-thread work such
     * as backend calls time to post results back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /**
     * Collects shown TextView texts depth-first and skips hidden subtrees; button labels count,
     * since Button extends TextView.
     */
    private static void texts(View view, List<String> into) {
        if (!view.isShown()) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
