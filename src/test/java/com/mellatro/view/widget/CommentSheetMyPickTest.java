/*
 * Checks the comment sheet for an article the current user has already picked. The pick button
 * must read as edit, the user's comment must be in the list, and no shown spinner may end the
 * list. Removing the pick through the button's menu and a confirm dialog must then turn the button
 * back and drop the row. The app starts from its launcher intent against a local BackendServer,
 * and the article is fetched with NewsComm so the sheet opens with data from the server.
 */
package com.mellatro.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.NewsComm;
import com.mellatro.logic.PickLogic;
import com.mellatro.model.PickRequestModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType;
import com.mellatro.ui.news.TranslucentNewsSummaryActivity;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.fragment.news.NewsArguments;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CommentSheetMyPickTest {

    /**
     * An article picked before opens with the pick in edit mode and a comment list that ends
     * without a spinner; removing the pick from the pick button takes its row off the sheet.
     */
    @Test
    public void aPickedArticleOpensInEditModeAndThePickButtonRemovesItsRow() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            Intent main = null;
            // The loop waits up to 60 rounds for the bootstrap screen to start its next screen,
            // then builds whatever class that intent names.
            for (int i = 0; i < 60 && main == null; i++) {
                idle();
                main = shadowOf(bootstrap).getNextStartedActivity();
            }
            Activity feed = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
            PickRequestModel pick = new PickRequestModel();
            pick.setComment("Worth reading");
            // Four idle rounds let the pick on article 101 reach the server before the article is
            // read back.
            PickLogic.getInstance().pick(feed, 101, pick);
            for (int i = 0; i < 4; i++) idle();

            // the article as the feed opens it, read again from the backend
            AtomicReference<PickedNewsModel> news = new AtomicReference<>();
            new NewsComm().getNews(101, new CommListener<PickedNewsModel>() {
                @Override public void onSuccess(PickedNewsModel result) { news.set(result); }
                @Override public void onFailure(Throwable e, PickedNewsModel result) { throw new AssertionError(e); }
            });
            for (int i = 0; i < 40 && news.get() == null; i++) idle();
            TranslucentNewsSummaryActivity.Companion.start(feed, news.get(), NewsArguments.builder().build(), CommentModalOpenType.DEFAULT);
            // The intent is taken once, without polling, so start() must already have queued it.
            Activity sheet = Robolectric.buildActivity(TranslucentNewsSummaryActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 6; i++) idle();
            TextView button = sheet.findViewById(R.id.pickButtonText);
            assertEquals(app.getString(R.string.edit_comment_footer_menu), button.getText().toString());
            RecyclerView comments = sheet.findViewById(R.id.comment_list);
            assertNotNull(scrollTo(comments, "Worth reading"));
            // Scrolling to the last row binds any loading footer. The assertion below passes when
            // no progress view is found or the one found is not shown.
            comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
            idle();
            View spinner = comments.findViewById(R.id.progress);
            assertNull(spinner != null && spinner.isShown() ? spinner : null);

            sheet.findViewById(R.id.pickButton).performClick();
            idle();
            // The label is searched for in the menu dialog's whole decor view, then walked up to
            // the nearest ancestor with a click listener, since the label itself need not be the
            // clickable view.
            View remove = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove comment footer menu");
            while (!remove.hasOnClickListeners()) remove = (View) remove.getParent();
            remove.performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Four rounds let the removal reach the server and the sheet update before the button
            // text and the list are checked.
            for (int i = 0; i < 4; i++) idle();
            assertEquals(app.getString(R.string.plus_pick), button.getText().toString());
            assertNull(scrollTo(comments, "Worth reading"));
        } finally {
            server.stop();
        }
    }

    /** The comment list's view that shows the text, the list scrolled through to find it. */
    private static View scrollTo(RecyclerView list, String text) throws InterruptedException {
        // Scrolls to each position in turn from 0, idling so the row is bound, and searches the
        // whole list after each step. It stops at the first match, reads the item count afresh
        // each round, and returns null for an empty list.
        View found = null;
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            found = find(list, text);
        }
        return found;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * string character by character; contentEquals lets styled text match. A view that is not
     * shown, itself or through an ancestor, is skipped with its subtree, so hidden or detached
     * rows never match.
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
     * Moves the main looper 500 ms and sleeps 200 ms so replies from the server can arrive between
     * rounds.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
