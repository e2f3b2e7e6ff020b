/*
 * Checks that a member allowed to delete community comments can remove another member's comment on
 * an article. Opening the article again must still lack that comment while showing the member's
 * own pick. The backend seed is edited first to give article 103 a community and the
 * DELETE_COMMENT operation, and the server is started from the edited text. The member logs in
 * through an invitation link, and next() builds each screen a caller starts.
 */
package com.mellatro.view.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatro.R;
import com.mellatro.logic.PickLogic;
import com.mellatro.model.PickRequestModel;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.LandingActivity;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.fragment.news.NewsArguments;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CommunityCommentDeleteTest {

    /**
     * A member who may delete the community's comments deletes another member's comment from its
     * menu: the article, opened again, lacks that comment and still shows the member's own pick.
     */
    @Test
    public void anotherMembersCommentDeletedFromItsMenuStaysGoneAndOnesOwnPickStays() throws Exception {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The seed's news map is keyed by request path. The edits stay in memory, and the server
        // receives the edited JSON through a StringReader.
        JsonObject news = seed.getAsJsonObject("news").getAsJsonObject("/news/103");
        news.add("community", JsonParser.parseString("{\"id\": 901, \"name\": \"Example Inc.\"}"));
        news.add("allowedOperations", JsonParser.parseString("[\"DELETE_COMMENT\"]"));
        BackendServer server = BackendServer.start(0, new StringReader(seed.toString()));
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            // This only waits for bootstrap to start its next screen; the intent taken is dropped
            // and that screen is never built.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mellatro://organization-login?invitationToken=welcome-801"))
                    .putExtra("com.mellatro.EXTRA_INTERNAL", true);
            // next() builds the screen the landing activity opens for this link, where the
            // password goes. After the login click, next(next(invitation)) takes two more hops to
            // reach the feed.
            Activity invitation = next(Robolectric.buildActivity(LandingActivity.class, link).setup().get());
            ((EditText) invitation.findViewById(R.id.passwordText)).setText("hanako");
            invitation.findViewById(R.id.login).performClick();
            Activity feed = next(next(invitation));
            PickRequestModel pick = new PickRequestModel();
            pick.setComment("Fabs take years to pay off.");
            // This is the member's own pick, whose comment must still show after the other
            // member's comment is deleted.
            PickLogic.getInstance().pick(feed, 103, pick);
            for (int i = 0; i < 4; i++) idle();

            NewsSummaryActivity.start(feed, 103, NewsArguments.builder().build());
            // next(feed) builds the summary screen that start() queued and idles six rounds so its
            // comments load.
            RecyclerView comments = next(feed).findViewById(R.id.comment_list);
            // The menu button shares a parent with the comment's text, so it is found from the
            // text view's parent.
            View comment = scrollTo(comments, "A long bet on demand.");
            ((View) comment.getParent()).findViewById(R.id.menu_button_container).performClick();
            idle();
            // The remove label is found in the menu dialog and walked up to the nearest ancestor
            // with a click listener; the confirmation's positive button then performs the delete.
            View remove = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove comment for b footer menu");
            while (!remove.hasOnClickListeners()) remove = (View) remove.getParent();
            remove.performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            for (int i = 0; i < 4; i++) idle();
            // The deletion is checked first in the open list, then in a freshly opened summary, so
            // it must hold on the server and not only in the adapter.
            assertNull(scrollTo(comments, "A long bet on demand."));

            NewsSummaryActivity.start(feed, 103, NewsArguments.builder().build());
            comments = next(feed).findViewById(R.id.comment_list);
            assertNull(scrollTo(comments, "A long bet on demand."));
            assertNotNull(scrollTo(comments, "Fabs take years to pay off."));
        } finally {
            server.stop();
        }
    }

    /** The screen that the caller started next, once it shows. */
    private static Activity next(Activity caller) throws Exception {
        // Polls up to 60 rounds for the intent the caller started, builds the activity class it
        // names, and idles six more rounds so the new screen can load.
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(caller).getNextStartedActivity();
        }
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 6; i++) idle();
        return screen;
    }

    /** The comment list's view that shows the text, the list scrolled through to find it. */
    private static View scrollTo(RecyclerView list, String text) throws InterruptedException {
        // Scrolls position by position from 0, idling so rows bind, and returns the first match or
        // null for an empty list.
        View found = null;
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            found = find(list, text);
        }
        return found;
    }

    /**
     * Depth-first search that skips views not shown and returns the first TextView whose text
     * matches by characters.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sleeps 200 ms of real time after each 500 ms looper step so server replies can arrive.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
