/*
 * Tests the comment menu and the like on the topic comment screen. Two tests run against the stub
 * from bootstrap. The first opens a comment's menu, picks the report row in the bottom sheet
 * dialog, and expects the report activity. The other dispatches a touch down and up on a comment's
 * like area, then checks both the bound like state and the stub's stored comments. The middle test
 * needs no server: it builds the menu's view model from the sheet fragment's arguments, with
 * Analytics and Device replaced by reflection proxies, and checks the delete log. find matches
 * text or content description, and click climbs to the nearest view with a click listener.
 */
package com.mellatro.ui.controllers.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateHandle;

import com.mellatro.R;
import com.mellatro.model.Analytics;
import com.mellatro.model.Device;
import com.mellatro.model.dto.bottomsheet.TopicCommentBottomSheetDto;
import com.mellatro.model.valueobject.log.event.TopicModalViewTapCommentActionDeleteButton;
import com.mellatro.ui.controllers.bottomsheet.BottomSheetMenuType;
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicFragment;
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.databinding.PartsTopicSpeechBalloonBinding;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TopicCommentReportTest {

    /** A comment's menu, then its report row, opens the topic report screen. */
    @Test
    public void theCommentMenusReportRowOpensTheTopicReport() throws Exception {
        // Port 0 lets the stub pick a free port. The finally block stops it whatever the outcome.
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // Bootstrap only has to start some screen. Its intent is discarded because the comment
            // screen is built directly.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            // The seed's economy topic, post 1, as the post's comment button opens it.
            Intent intent = TopicCommentActivity.Companion.intent(app, "economy", 1, 1, -1, false, "TOPIC_POST_VIEW");
            TopicCommentActivity activity = Robolectric.buildActivity(TopicCommentActivity.class, intent).setup().get();
            View menu = null;
            // Polls up to 20 steps for the menu. Because find also checks content descriptions,
            // the menu can be a labelled icon with no text.
            for (int i = 0; i < 20 && menu == null; i++) {
                idle();
                menu = find(activity.getWindow().getDecorView(), app.getString(R.string.comment_menu));
            }
            // The matched menu view may sit inside a clickable container, so click climbs to
            // whichever ancestor holds the listener.
            click(menu);
            Dialog sheet = null;
            // The bottom sheet shows as a dialog, and ShadowDialog reports the most recently shown
            // one.
            for (int i = 0; i < 10 && sheet == null; i++) {
                idle();
                sheet = ShadowDialog.getLatestDialog();
            }
            assertNotNull(sheet);
            // The report row is searched in the sheet's own window, because a dialog has a decor
            // view separate from the activity's.
            click(find(sheet.getWindow().getDecorView(), app.getString(R.string.bottom_dialog_report)));
            Intent next = null;
            for (int i = 0; i < 10 && next == null; i++) {
                idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            // The report row must start the topic report activity from the comment screen.
            assertEquals(TopicReportActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /** The menu's delete log names the post that the sheet was opened on, as its arguments carry it. */
    @Test
    public void theCommentMenusDeleteLogNamesItsPost() {
        TopicCommentBottomSheetDto dto = new TopicCommentBottomSheetDto(BottomSheetMenuType.COMMENT, "economy",
                "Rates will hold.", 2, "Kenji Sato", 5, 1, null, null, false, true, null, 1, false);
        // newInstance packs the data object into the fragment's arguments. Copying every key into
        // a map rebuilds the saved state the view model would get, without running the fragment.
        Bundle args = CommentMenuBottomSheetTopicFragment.Companion.newInstance(dto).getArguments();
        Map<String, Object> state = new HashMap<>();
        for (String key : args.keySet()) state.put(key, args.get(key));
        List<Object> logs = new ArrayList<>();
        // The proxy implements Analytics by recording only the first argument of each sendLog
        // call. Every call, sendLog included, returns null.
        Analytics analytics = (Analytics) Proxy.newProxyInstance(Analytics.class.getClassLoader(),
                new Class<?>[] {Analytics.class}, (proxy, method, a) -> {
                    if (method.getName().equals("sendLog")) logs.add(a[0]);
                    return null;
                });
        // Device is replaced by a proxy that returns null for every call.
        Device device = (Device) Proxy.newProxyInstance(Device.class.getClassLoader(),
                new Class<?>[] {Device.class}, (proxy, method, a) -> null);
        // The delete click handler is fetched and run at once, so its log is recorded before the
        // assertion reads it.
        new CommentMenuBottomSheetTopicViewModel(new SavedStateHandle(state), new ApiErrorState(), device, analytics)
                .onClickDeleteComment().run();
        // The first recorded log must be the delete event, and its post sequence id must be 1.
        assertEquals(1, ((TopicModalViewTapCommentActionDeleteButton) logs.get(0)).getPostSequenceId());
    }

    /** A finger's tap on a comment's like (down, then up) likes it once: it stays liked. */
    @Test
    public void aTapOnACommentsLikeLeavesItLiked() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            Intent intent = TopicCommentActivity.Companion.intent(app, "economy", 1, 1, -1, false, "TOPIC_POST_VIEW");
            TopicCommentActivity activity = Robolectric.buildActivity(TopicCommentActivity.class, intent).setup().get();
            View label = null;
            for (int i = 0; i < 20 && label == null; i++) {
                idle();
                // Polls up to 20 steps for the first shown like label, which marks a comment's
                // like area.
                label = find(activity.getWindow().getDecorView(), app.getString(R.string.like_unit_form));
            }
            while (!label.hasOnClickListeners()) label = (View) label.getParent();
            // findBinding searches upward from a view in a layout to the binding of that layout's
            // root, here the comment's speech balloon.
            PartsTopicSpeechBalloonBinding balloon = DataBindingUtil.findBinding((View) label.getParent());
            View like = balloon.likeContainer;
            // The down and up events share one down time and both land at the container's centre,
            // so they form a single tap through the view's touch handling rather than
            // performClick.
            long down = SystemClock.uptimeMillis();
            like.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, like.getWidth() / 2f, like.getHeight() / 2f, 0));
            // Three idle steps between down and up let anything that the press starts run before
            // the finger lifts.
            for (int i = 0; i < 3; i++) idle();
            like.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, like.getWidth() / 2f, like.getHeight() / 2f, 0));
            for (int i = 0; i < 10; i++) idle();

            // getIsOn returns a Boolean, and comparing it with Boolean.TRUE also fails when it is
            // null.
            assertEquals(Boolean.TRUE, balloon.like.getIsOn());
            String comments = new String(new URL("http://" + server.hostAndPort() + "/topics/economy/posts/1/comments")
                    .openStream().readAllBytes(), StandardCharsets.UTF_8);
            // Spaces are stripped first, so the check holds whichever spacing the stub uses around
            // the colon.
            assertTrue(comments, comments.replace(" ", "").contains("\"liked\":true"));
        } finally {
            server.stop();
        }
    }

    /** Taps the view as a finger does: the nearest view around it that listens. */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Matches a view of any type by its content description, or a TextView by its text, taking the
     * first match depth-first. String.valueOf turns a null description into "null".
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (text.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // The instanceof test in the loop condition makes views that are not groups skip the loop
        // entirely.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Moves the main looper on by 500 ms, then sleeps 200 ms of real time.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
