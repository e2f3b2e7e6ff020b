/*
 * Exercises the watch screen against a stub backend. setUp boots the app through two screens and
 * keeps the second as main. One test delivers a keyword push to the messaging service and follows
 * the notification's intent through three screens to the watch screen. The other opens a watch
 * screen directly, likes a comment and confirms the like by reading the backend over HTTP. open
 * chains screens by building each started intent in turn, and find locates the first shown comment
 * like button.
 */
package com.mellatro.view.activity.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mellatro.R;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.service.MyFcmListenerService;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.widget.button.WatchCommentLikeButton;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WatchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("mellatro.local.host", server.hostAndPort());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        // Two hops: the launcher screen, then the screen it starts, which becomes main.
        main = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A tap on a keyword push opens that keyword's watch screen, through the launcher screen and the feed. */
    @Test
    public void aQueryPushOpensItsKeyword() throws Exception {
        // Starts the messaging service with a messaging-event intent whose extras carry the push's
        // fields: type query, a title, a message and query id 702.
        Robolectric.buildService(MyFcmListenerService.class, new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "query")
                .putExtra("title", "Keyword news").putExtra("message", "New on Interest rates").putExtra("queryId", "702")).create().startCommand(0, 1);
        idle();
        // Selects the posted notification by its title, so any other notifications do not matter.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().stream()
                .filter(n -> "Keyword news".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        // The notification's saved intent is opened and followed for three screens; the last must
        // be the watch screen.
        Activity watch = open(shadowOf(notification.contentIntent).getSavedIntent(), 3);
        assertEquals(WatchActivity.class, watch.getClass());
        assertEquals("Interest rates", ((TextView) watch.findViewById(R.id.keyword_title)).getText().toString());
    }

    /** The like button of a comment on the watch screen's comment tab likes it on the backend. */
    @Test
    public void aLikeOnAWatchCommentReachesTheBackend() throws Exception {
        // Started from main with a query and a source tag; open then builds only that one screen.
        WatchActivity.start(main, QueryDto.of(702, "Interest rates"), "MY_LIST");
        Activity watch = open(shadowOf(main).getNextStartedActivity(), 1);
        ((ViewPager) watch.findViewById(R.id.view_pager)).setCurrentItem(1);
        View like = null;
        // Polls up to 20 rounds until a like button on the comment tab is shown.
        for (int i = 0; i < 20 && like == null; i++) {
            idle();
            like = find(watch.getWindow().getDecorView());
        }
        // The picks record for news 101 must show no like before the click, so the later check
        // proves this click made it.
        assertFalse(get("/news/101/picks").contains("\"liked\":true"));
        like.performClick();
        // Six rounds let the like request reach the backend before it is read.
        for (int i = 0; i < 6; i++) idle();
        assertTrue(get("/news/101/picks").contains("\"liked\":true"));
    }

    /** Opens the screen of the intent, then each screen it starts, for the given number of screens. */
    private Activity open(Intent intent, int screens) throws Exception {
        Activity screen = null;
        for (int hop = 0; hop < screens; hop++) {
            // An intent from a notification may name no component, so it is resolved through the
            // package manager first.
            if (intent.getComponent() == null) intent.setComponent(intent.resolveActivity(app.getPackageManager()));
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Cleared so that the loop below only looks for a next screen when another hop
            // follows; on the last hop the wait is skipped.
            intent = null;
            for (int i = 0; i < 40 && intent == null && hop < screens - 1; i++) {
                idle();
                intent = shadowOf(screen).getNextStartedActivity();
            }
        }
        // One more round lets the final screen finish loading before callers inspect it.
        idle();
        return screen;
    }

    /** What the backend keeps at the path. */
    private String get(String path) throws Exception {
        try (InputStream in = new URL("http://" + server.hostAndPort() + path).openStream()) {
            // Returns the whole response body as UTF-8 text; callers check it by substring.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static View find(View view) {
        // Searches depth-first and returns the first shown WatchCommentLikeButton, or null if
        // there is none.
        if (view instanceof WatchCommentLikeButton && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
