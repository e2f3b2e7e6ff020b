/*
 * Checks the path from a feed row to the article's comment sheet and its picks. The stub backend
 * is first given answers for news 101, its pick sections and its topics by HTTP PUT, then the app
 * boots, MainActivity shows the feed, and a tap on the row with the article's title must start
 * TranslucentNewsSummaryActivity. The sheet's comment list is then read by creating and binding a
 * view holder for every adapter position and collecting the visible texts. Reading the adapter
 * this way counts every item, including items the list has not laid out.
 */
package com.mellatro.ui.news;

import static org.junit.Assert.assertEquals;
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
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
public class FeedArticlePicksTest {
    /**
     * Holds the pick fields the two answers share; it ends with a comma and a space so each use
     * appends its own user field, a number plus a separate picker object in the news answer and a
     * user object in the sections answer.
     */
    private static final String PICK = "\"news\": 101, \"picked\": 1765677600000, \"comment\": \"Rates holding was priced in.\", \"likeCount\": 0, ";

    @Test
    public void aFeedRowOpensItsArticleWithItsPicks() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            // The article's picks by section and its topics, as the backend answers them.
            put(server, "/news/101", "{\"topComments\": [{" + PICK + "\"user\": 2, \"picker\": {\"user\": 2, \"displayName\": \"Hanako Yamada\", \"followers\": 2, \"followings\": 1}}]}");
            put(server, "/news/101/picks/sections", "[{\"id\": \"populars\", \"name\": \"Popular\", \"category\": \"POPULARS\", \"picks\": [{" + PICK + "\"user\": {\"id\": 2, \"displayName\": \"Hanako Yamada\"}}]}]");
            put(server, "/news/101/topics", "{\"sectionTitle\": \"Topics\", \"topics\": []}");
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            Intent next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                idle();
                next = shadowOf(bootstrap).getNextStartedActivity();
            }
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            View title = null;
            // The title is not part of the JSON put above, so the feed row is expected to come
            // from the stub backend's own data.
            for (int i = 0; i < 40 && title == null; i++) {
                idle();
                title = find(main.getWindow().getDecorView(), "Markets rally as rates hold");
            }
            View row = title;
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            Intent article = null;
            for (int i = 0; i < 20 && article == null; i++) {
                idle();
                article = shadowOf(main).getNextStartedActivity();
            }
            // The tap must start the comment sheet; the sheet is then built from that same intent,
            // so it gets the row's extras.
            assertEquals(TranslucentNewsSummaryActivity.class.getName(), article.getComponent().getClassName());

            // The article reads the news from the backend, then lists its picks under the comments.
            Activity screen = Robolectric.buildActivity(TranslucentNewsSummaryActivity.class, article).setup().get();
            List<String> shown = new ArrayList<>();
            // Each round rebuilds the list of texts from scratch, clearing it first so texts from
            // an earlier, partly loaded round do not count; the loop ends once the comment text is
            // present or after 30 rounds.
            for (int i = 0; i < 30 && !shown.contains("Rates holding was priced in."); i++) {
                idle();
                shown.clear();
                RecyclerView list = screen.findViewById(R.id.comment_list);
                // The null check covers a round in which findViewById finds no list, and shown
                // then stays empty for that round.
                for (int p = 0; list != null && p < list.getAdapter().getItemCount(); p++) {
                    // Creating and binding a holder directly bypasses the RecyclerView's layout,
                    // so every position is read, even ones not laid out in the Robolectric window.
                    RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(p));
                    list.getAdapter().bindViewHolder(holder, p);
                    texts(holder.itemView, shown);
                }
            }
            // Each message prints every collected text, so a failure shows what the sheet did
            // display.
            assertTrue(shown.toString(), shown.contains("Markets rally as rates hold"));
            assertTrue(shown.toString(), shown.contains("Hanako Yamada"));
            assertTrue(shown.toString(), shown.contains("Rates holding was priced in."));
        } finally {
            server.stop();
        }
    }

    /**
     * Replaces what the stub backend answers at the path; getResponseCode sends the request, and
     * any status other than 200 fails the test.
     */
    private static void put(BackendServer server, String path, String json) throws Exception {
        HttpURLConnection put = (HttpURLConnection) new URL("http://" + server.hostAndPort() + path).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());
    }

    private static View find(View view, String text) {
        // Only shown TextViews match, so a copy of the title in a hidden view is not taken for the
        // feed row.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void texts(View view, List<String> into) {
        // These holder views are not attached to a window, and isShown is false for a detached
        // view, so visibility is checked on each view itself; a view that is not VISIBLE is
        // skipped together with its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
