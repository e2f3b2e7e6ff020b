/*
 * Drives the push path end to end. The app is first launched against a local backend server, then
 * a Firebase messaging intent is delivered straight to MyFcmListenerService, and the posted
 * notifications are read from the shadow NotificationManager. The first test follows the
 * notification's content intent from screen to screen until one carries the article; the second
 * checks that a push without a message posts nothing. Waiting alternates looper time with real
 * sleeps, and the server is stopped in finally.
 */
package com.mellatro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.mellatro.model.PickedNewsModel;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FcmPushTest {

    @Test
    public void aNewsPushShowsANotificationThatOpensTheArticle() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            Application app = start(server);
            push(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "news")
                    .putExtra("title", "Breaking").putExtra("message", "Markets rally as rates hold").putExtra("newsId", "101"));

            Notification notification = notifications(app)[0];
            assertEquals("Markets rally as rates hold", notification.extras.getString(Notification.EXTRA_TEXT));

            // A tap starts the app at its launcher screen, which routes on to the article.
            Intent next = shadowOf(notification.contentIntent).getSavedIntent();
            // The notification's pending intent targets the launcher screen, not the article
            // screen.
            assertEquals(BootstrapActivity.class.getName(), next.getComponent().getClassName());
            PickedNewsModel news = null;
            // Follows started activities for at most 6 hops. Each hop builds the activity named by
            // the last intent, waits up to 30 rounds for it to start another, and the loop stops
            // once an intent carries the pickednews extra.
            for (int hop = 0; hop < 6 && news == null; hop++) {
                Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                next = null;
                for (int i = 0; i < 30 && next == null; i++) {
                    idle();
                    next = shadowOf(screen).getNextStartedActivity();
                }
                assertNotNull(next);
                // An implicit intent has no component, so it is resolved through the package
                // manager to give the next hop a class to build.
                if (next.getComponent() == null) next.setComponent(next.resolveActivity(app.getPackageManager()));
                news = (PickedNewsModel) next.getSerializableExtra("pickednews");
            }
            assertNotNull(news);
            // The newsId pushed as the string 101 must arrive in the model as the integer 101.
            assertEquals(Integer.valueOf(101), news.getNews());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPushWithoutAMessageShowsNothing() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            Application app = start(server);
            // The same push as in the first test, but without a message extra.
            push(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "news").putExtra("title", "Breaking").putExtra("newsId", "101"));
            assertEquals(0, notifications(app).length);
        } finally {
            server.stop();
        }
    }

    /** The app as the launcher starts it, signed in as a new user. */
    private static Application start(BackendServer server) throws InterruptedException {
        // The host property and the LOCAL environment preference are set before the launcher
        // activity is built.
        System.setProperty("mellatro.local.host", server.hostAndPort());
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
        // Waits up to 60 rounds for the launcher screen to start its next activity; that intent is
        // only consumed, never built.
        for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();
        return app;
    }

    /** Delivers the message as the platform does: an intent of the service's manifest action. */
    private static void push(Intent message) throws InterruptedException {
        // Starting the service with the intent runs it through onStartCommand, as the platform
        // does for the manifest action; 5 idle rounds then give it time to post.
        Robolectric.buildService(MyFcmListenerService.class, message).create().startCommand(0, 1);
        for (int i = 0; i < 5; i++) idle();
    }

    private static Notification[] notifications(Context context) {
        // Only notifications titled Breaking are returned, so notifications the app posted while
        // starting are not counted.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().stream().filter(n -> "Breaking".equals(n.extras.getString(Notification.EXTRA_TITLE))).toArray(Notification[]::new);
    }

    private static void idle() throws InterruptedException {
        // One round: 500 ms of main-looper time, then 200 ms of real sleep for background work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
