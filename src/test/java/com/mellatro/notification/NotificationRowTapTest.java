/*
 * Drives the app end to end against a local backend server: the launcher screen, then the main
 * screen, then the notification list, where real touch events on the text of the first two rows
 * must each start a different screen. Progress is awaited by polling helpers that alternate
 * Robolectric main-looper time with real sleeps, because the screens depend on work that finishes
 * off the main thread. The server is stopped in finally, so a failed assertion does not leave it
 * running.
 */
package com.mellatro.notification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationRowTapTest {

    @Test
    public void aTapOnANotificationsTextOpensItsNewsOrItsUser() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            // The host property and the LOCAL environment preference are set before the first
            // activity is built, so they are in place from the app's first start.
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            Intent next = null;
            // Waits for the launcher screen to hand off. getNextStartedActivity returns the intent
            // and removes it. Each round costs 500 ms of looper time and 200 ms of real time, so
            // 60 rounds allow up to 30 s and 12 s.
            for (int i = 0; i < 60 && next == null; i++) {
                idle();
                next = shadowOf(bootstrap).getNextStartedActivity();
            }
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            idle();
            main.findViewById(R.id.notification_button).performClick();
            // The click only records the started intent; building NotificationActivity from that
            // intent is what brings the screen into being.
            Activity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView list = screen.findViewById(R.id.listview);
            // Stops as soon as two rows are laid out, because both taps below need a second child.
            for (int i = 0; i < 20 && list.getChildCount() < 2; i++) idle();

            // The seed's newest notification is the like of a pick, then Kenji's follow.
            tap(screen, list.getChildAt(0).findViewById(R.id.content));
            // Compared by class-name suffix, so the check does not depend on the target activity's
            // package.
            assertTrue(started(screen).getComponent().getClassName().endsWith("NewsSummaryActivity"));
            tap(screen, list.getChildAt(1).findViewById(R.id.content));
            assertTrue(started(screen).getComponent().getClassName().endsWith("UserActivity"));
        } finally {
            server.stop();
        }
    }

    /** Touches the middle of the text as a finger does, through the window. */
    private static void tap(Activity screen, TextView text) throws InterruptedException {
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // The centre of the view in window coordinates: a view at (40, 300) that is 600 by 80 is
        // touched at (340, 340).
        float x = at[0] + text.getWidth() / 2f, y = at[1] + text.getHeight() / 2f;
        // Dispatching from the decor view sends the event down the whole hierarchy, so the list
        // and any parent that intercepts touches see it as they would a finger, unlike
        // performClick on the text.
        View window = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, well inside the platform's
        // long-press timeout, so the gesture reads as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Polls for the next started activity for up to 20 further rounds and fails the test if none
     * appears.
     */
    private static Intent started(Activity screen) throws InterruptedException {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        for (int i = 0; i < 20 && intent == null; i++) {
            idle();
            intent = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(intent);
        return intent;
    }

    /**
     * One waiting round: runs main-looper tasks due within the next 500 ms of virtual time, then
     * sleeps 200 ms of real time so background threads can post their results back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
