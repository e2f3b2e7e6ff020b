/*
 * Follows a reader from a book's summary into one chapter's article, then pages with the footer
 * and opens the chapter's picks. Bootstrap runs first against a local BackendServer so an account
 * exists; its started Intent is only waited for, not used. Each following screen is built from the
 * Intent the previous one started, and text is found and tapped through the view tree as a user
 * would.
 */
package com.mellatro.view.activity.book;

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
import com.mellatro.ui.library.bookSummary.BookSummaryActivity;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BookArticleFooterTest {

    /** The chapter footer's words page to the next and previous chapter and open the chapter's picks. */
    @Test
    public void theFooterPagesChaptersAndOpensThePicks() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // The loop condition itself takes the started Intent, so the loop both waits for it
            // and discards it.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            Activity book = Robolectric.buildActivity(BookSummaryActivity.class, BookSummaryActivity.intent(bootstrap, 601, "library", 0)).setup().get();
            RecyclerView list = book.findViewById(R.id.list);
            View chapter = null;
            for (int i = 0; i < 20 && chapter == null; i++) {
                idle();
                // Scrolls to positions in turn so off-screen chapter rows get views; the modulo
                // wraps past the end, and Math.max avoids a modulo by zero while the list is
                // empty, where each round scrolls to 0.
                list.scrollToPosition(i % Math.max(1, list.getAdapter().getItemCount()));
                // The row shows the chapter's number before its title; the article header shows
                // the title without it.
                chapter = find(list, "1. New battery plant opens");
            }
            click(chapter);
            Intent opened = next(book);
            Activity article = Robolectric.buildActivity(BookArticleActivity.class, opened).setup().get();
            for (int i = 0; i < 4; i++) idle();
            // Taken from the header; this same view is read again after each page turn, since
            // paging updates it in place.
            TextView title = article.findViewById(R.id.header).findViewById(R.id.title);
            assertEquals("New battery plant opens", title.getText().toString());

            // The footer words come from string resources, so the lookup follows whatever text the
            // resource holds.
            click(find(article.getWindow().getDecorView(), app.getString(R.string.book_article_next)));
            idle();
            assertEquals("Inside the battery boom", title.getText().toString());
            click(find(article.getWindow().getDecorView(), app.getString(R.string.book_article_previous)));
            idle();
            assertEquals("New battery plant opens", title.getText().toString());

            click(article.findViewById(R.id.picks));
            assertEquals(BookCommentActivity.class.getName(), next(article).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /**
     * Waits up to 20 idle rounds for the screen to start another; the Intent is removed from the
     * record as it is returned, and a timeout fails the assertion here.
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

    /** Taps the view as a finger does: the nearest view around it that listens. */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search for a TextView whose text equals the string exactly; null when there
        // is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        // Moves the main looper's clock 500 ms ahead, running what falls due, then sleeps 200 ms
        // so background work can post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
