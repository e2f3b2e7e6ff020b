/*
 * Tests a comment's like button and the mute entry in its menu on the article's comment sheet,
 * against a stub backend. setUp starts the backend, boots the app through BootstrapActivity and
 * keeps the screen it starts as feed; feed then serves as the context that opens the comment sheet
 * and the like history, and tearDown stops the server after each test. openNews fetches a news
 * item through NewsComm and starts TranslucentNewsSummaryActivity as a feed row does, then scrolls
 * the comment list until a like button is bound. Each result on the backend is checked by reading
 * it back through the app, either by reopening a screen or by querying the muted users.
 */
package com.mellatro.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.NewsComm;
import com.mellatro.comm.SelfSettingsMutedUserComm;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.list.UserList;
import com.mellatro.model.valueobject.common.ScreenNameType;
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType;
import com.mellatro.ui.controllers.likehistory.LikeHistoryActivity;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.fragment.news.NewsArguments;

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
public class CommentPickLikeTest {
    /**
     * JUnit builds a new instance for each test method, so this initializer reads the application
     * Robolectric set up for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private Activity feed;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("mellatro.local.host", server.hostAndPort());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Intent main = null;
        // Waits at most 60 rounds for BootstrapActivity to start the main screen.
        for (int i = 0; i < 60 && main == null; i++) {
            idle();
            main = shadowOf(bootstrap).getNextStartedActivity();
        }
        // The screen is built from the class named in the started intent, so whichever screen the
        // bootstrap chooses becomes feed.
        feed = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A comment's like button likes it on the backend, the comment shows in the like history, and a second tap takes both back. */
    @Test
    public void aLikedCommentShowsInTheLikeHistoryUntilItIsUnliked() throws Exception {
        Activity sheet = openNews(101);
        View like = sheet.findViewById(R.id.like_button);
        // The stub backend's comment on news 101 is expected to start with one like; the first tap
        // moves the count from 1 to 2 and the second tap moves it back to 1.
        assertEquals("1", ((TextView) like.findViewById(R.id.like_count)).getText().toString());
        like.performClick();
        // Six idle rounds, about 3 s of looper time, give the like request and the count refresh
        // time to finish.
        for (int i = 0; i < 6; i++) idle();
        assertEquals("2", ((TextView) like.findViewById(R.id.like_count)).getText().toString());
        // likeHistory builds a new LikeHistoryActivity on each call, so it lists what the backend
        // holds at that moment.
        assertNotNull(find(likeHistory(), "Rates holding was priced in."));

        like.performClick();
        for (int i = 0; i < 6; i++) idle();
        assertEquals("1", ((TextView) like.findViewById(R.id.like_count)).getText().toString());
        // find skips views that are not shown, so this passes only if the unliked comment is
        // absent or hidden in the rebuilt history.
        assertNull(find(likeHistory(), "Rates holding was priced in."));
        // a news read again shows the backend's count
        assertEquals("1", ((TextView) openNews(101).findViewById(R.id.like_button).findViewById(R.id.like_count)).getText().toString());
    }

    /** A commenter muted from the comment's menu is muted on the backend. */
    @Test
    public void aCommenterMutedFromTheCommentMenuIsMutedOnTheBackend() throws Exception {
        // find searches only shown views, so this relies on openNews having scrolled the comment's
        // row into view.
        View comment = find(openNews(101).findViewById(R.id.comment_list), "Rates holding was priced in.");
        ((View) comment.getParent()).findViewById(R.id.menu_button_container).performClick();
        idle();
        // The comment menu opens as a dialog, and the mute entry is found by the string resource
        // the menu displays.
        View mute = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.mute_footer_menu));
        while (!mute.hasOnClickListeners()) mute = (View) mute.getParent();
        mute.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AtomicReference<UserList> muted = new AtomicReference<>();
        // Polls for up to 20 rounds; on rounds 0, 5, 10 and 15 it asks the backend again for the
        // muted users, and it stops as soon as the answer contains user 2.
        for (int i = 0; i < 20 && !mutes(muted.get()); i++) {
            idle();
            if (i % 5 == 0) new SelfSettingsMutedUserComm().get(new CommListener<UserList>() {
                @Override public void onSuccess(UserList result) { muted.set(result); }
                @Override public void onFailure(Throwable e, UserList result) { throw new AssertionError(e); }
            }, false);
        }
        assertTrue(mutes(muted.get()));
    }

    /**
     * True only for a non-null list that contains an entry whose user is 2, the commenter the mute
     * test expects.
     */
    private static boolean mutes(UserList muted) {
        return muted != null && muted.stream().anyMatch(user -> Integer.valueOf(2).equals(user.getUser()));
    }

    /** What the backend keeps at the path. */
    private String get(String path) throws Exception {
        try (InputStream in = new URL("http://" + server.hostAndPort() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The article's comment sheet, opened from the feed as a feed row does. */
    private Activity openNews(int id) throws Exception {
        AtomicReference<PickedNewsModel> news = new AtomicReference<>();
        new NewsComm().getNews(id, new CommListener<PickedNewsModel>() {
            @Override public void onSuccess(PickedNewsModel result) { news.set(result); }
            @Override public void onFailure(Throwable e, PickedNewsModel result) { throw new AssertionError(e); }
        });
        // Waits at most 40 rounds for the news to arrive before the sheet is started.
        for (int i = 0; i < 40 && news.get() == null; i++) idle();
        // The companion's start builds the same intent a feed row builds, but Robolectric does not
        // launch it, so the next line takes the recorded intent and builds the activity from it.
        TranslucentNewsSummaryActivity.Companion.start(feed, news.get(), NewsArguments.builder().build(), CommentModalOpenType.DEFAULT);
        Activity sheet = Robolectric.buildActivity(TranslucentNewsSummaryActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        // the comments stand below the article's header in the collapsed sheet: the list scrolls to them
        RecyclerView comments = sheet.findViewById(R.id.comment_list);
        // Each round scrolls to position i modulo the item count, and Math.max(1, ...) keeps the
        // modulo from dividing by zero while the adapter is empty; with 3 items the positions go
        // 0, 1, 2, 0 and so on until a like button exists.
        for (int i = 0; i < 30 && sheet.findViewById(R.id.like_button) == null; i++) {
            idle();
            comments.scrollToPosition(i % Math.max(1, comments.getAdapter().getItemCount()));
        }
        return sheet;
    }

    private View likeHistory() throws Exception {
        Activity history = Robolectric.buildActivity(LikeHistoryActivity.class, LikeHistoryActivity.intent(feed, ScreenNameType.USER_VIEW)).setup().get();
        // Six idle rounds let the history load from the backend before its view tree is searched.
        for (int i = 0; i < 6; i++) idle();
        return history.getWindow().getDecorView();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    private static View find(View view, String text) {
        // Returning null for a view that is not shown also skips its whole subtree, so hidden rows
        // never match.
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
