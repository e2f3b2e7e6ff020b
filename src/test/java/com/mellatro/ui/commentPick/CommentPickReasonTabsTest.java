/*
 * Checks comment picks end to end against the stub backend: a comment that already holds an Expert
 * pick is picked again as Empathetic, and both picks are counted. The test starts the app through
 * the bootstrap screen and opens the main feed. It fetches news 101 and opens its comment sheet,
 * then drives the reasons dialog, the reasons' summary dialog and the pickers' list screen by
 * their views, polling with idle() between steps. At the end it queries each reason's pickers
 * directly through CommentPickLogic to check that each reason lists only its own pickers.
 */
package com.mellatro.ui.commentPick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.NewsComm;
import com.mellatro.comm.dto.CommentPicksDto;
import com.mellatro.logic.CommentPickLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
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
public class CommentPickReasonTabsTest {

    /**
     * A comment that holds an Expert pick, picked again as Empathetic, counts both; the reasons'
     * summary opens the Empathetic tab, and each reason lists only its own pickers.
     */
    @Test
    public void aSecondCommentPickAddsUpAndEachReasonListsItsOwnPickers() throws Exception {
        // Each test starts a fresh stub server and stops it in the finally block, so a failed
        // assertion still frees it.
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            // The bootstrap screen's next started intent names the feed screen it opens; the loop
            // polls for it for up to 60 rounds.
            Intent main = null;
            for (int i = 0; i < 60 && main == null; i++) {
                idle();
                main = shadowOf(bootstrap).getNextStartedActivity();
            }
            // The feed activity class is looked up by name from the intent's component, so the
            // test follows whichever screen the bootstrap chose.
            Activity feed = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();

            AtomicReference<PickedNewsModel> news = new AtomicReference<>();
            // The news is fetched so that the sheet is opened with the same model the app uses; a
            // failed fetch fails the test through the AssertionError.
            new NewsComm().getNews(101, new CommListener<PickedNewsModel>() {
                @Override public void onSuccess(PickedNewsModel result) { news.set(result); }
                @Override public void onFailure(Throwable e, PickedNewsModel result) { throw new AssertionError(e); }
            });
            for (int i = 0; i < 40 && news.get() == null; i++) idle();
            // start() records an intent on the feed's shadow, and the next line builds the sheet
            // from that recorded intent.
            TranslucentNewsSummaryActivity.Companion.start(feed, news.get(), NewsArguments.builder().build(), CommentModalOpenType.DEFAULT);
            Activity sheet = Robolectric.buildActivity(TranslucentNewsSummaryActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
            RecyclerView comments = sheet.findViewById(R.id.comment_list);
            // Before the new pick, the seeded comment shows one pick.
            assertNotNull(scrollTo(comments, "1 comment picks"));

            // Clicking the pick container opens the reasons dialog, which the shadow then returns
            // as the latest dialog shown.
            sheet.findViewById(R.id.comment_pick_container).performClick();
            idle();
            Dialog reasons = ShadowDialog.getLatestDialog();
            reasons.findViewById(R.id.comment_pick_radio_empathetic).performClick();
            reasons.findViewById(R.id.pick).performClick();
            // Six rounds give the posted pick time to reach the server and for the list to be
            // refreshed.
            for (int i = 0; i < 6; i++) idle();
            assertNotNull(scrollTo(comments, "2 comment picks"));

            // the top reason's line opens the summary of every reason's count
            ((View) scrollTo(comments, "for Expert").getParent()).performClick();
            // After the click, the latest dialog is the reasons' summary and no longer the reasons
            // dialog.
            idle();
            Dialog summary = ShadowDialog.getLatestDialog();
            // The summary counts the seeded Expert pick and the new Empathetic pick, and shows
            // zero for the reason nobody picked.
            assertEquals("1", ((TextView) summary.findViewById(R.id.expert_count)).getText().toString());
            assertEquals("0", ((TextView) summary.findViewById(R.id.easy_to_understand_count)).getText().toString());
            assertEquals("1", ((TextView) summary.findViewById(R.id.empathetic_count)).getText().toString());
            summary.findViewById(R.id.empathetic_other_user_icon_base).performClick();
            // The pickers' screen is started from the sheet's context, so its intent is read from
            // the sheet's shadow and not from the dialog's.
            Activity pickers = Robolectric.buildActivity(CommentPickListActivity.class, shadowOf(sheet).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 6; i++) idle();
            // The Empathetic tab is selected because the list was opened from the Empathetic row
            // of the summary.
            assertTrue(find(pickers.getWindow().getDecorView(), "Empathetic").isSelected());

            // each reason's tab reads only the pickers of that reason
            assertEquals(SelfLogic.getInstance().getSelf().getUser().intValue(), onlyPicker("empathetic"));
            assertEquals(3, onlyPicker("expert"));
            assertEquals(0, picks("easy_to_understand").getModels().size());
        } finally {
            server.stop();
        }
    }

    /**
     * Fails unless exactly one picker is listed for the reason, and returns that picker's user id.
     */
    private static int onlyPicker(String reason) throws InterruptedException {
        CommentPicksDto picks = picks(reason);
        assertEquals(1, picks.getModels().size());
        return picks.getModels().get(0).getCommentPicker().getId();
    }

    /** The pickers of Hanako Yamada's comment on news 101 for the reason, as a reason's tab asks for them. */
    private static CommentPicksDto picks(String reason) throws InterruptedException {
        AtomicReference<CommentPicksDto> picks = new AtomicReference<>();
        // News 101 and comment 2 name the comment under test, with the same offset and page size
        // as a reason's tab asks with.
        CommentPickLogic.INSTANCE.getCommentPicks(101, 2, reason, 0, 20, new LogicListener<CommentPicksDto>() {
            @Override public void onSuccess(CommentPicksDto result) { picks.set(result); }
            @Override public void onFailure(Throwable e, CommentPicksDto init) { throw new AssertionError(e); }
        });
        // Polls up to 20 rounds; if no answer comes, this returns null and the caller fails on it.
        for (int i = 0; i < 20 && picks.get() == null; i++) idle();
        return picks.get();
    }

    /** The comment list's view that shows the text, the list scrolled to it. */
    private static View scrollTo(RecyclerView list, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 30 && found == null; i++) {
            idle();
            // Steps through every position in turn, wrapping back to the start: with 4 items,
            // rounds 0 to 7 scroll to 0, 1, 2, 3, 0, 1, 2, 3. Math.max keeps the modulus at 1
            // while the list is empty, so there is no division by zero.
            list.scrollToPosition(i % Math.max(1, list.getAdapter().getItemCount()));
            found = find(list, text);
        }
        return found;
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the string; a hidden view
     * cuts off its whole subtree.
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
     * Runs due main looper tasks over 500 ms of looper time, then sleeps 200 ms of real time so
     * background requests can return.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
