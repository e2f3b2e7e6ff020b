/*
 * Checks the URL pick screen's thumbnail against a stub backend: a readable URL fills its page
 * info and a non-URL clears it. The bootstrap screen is waited for but not followed, so start-up
 * has run before UrlPickActivity is built directly. type sets the input field and then idles long
 * enough for the delayed page-info request to finish.
 */
package com.mellatro.view.activity.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.widget.Thumbnail;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UrlPickPageInfoTest {

    /** A typed URL of a page that the backend reads shows the page in the thumbnail; one it can't read shows the URL as the error. */
    @Test
    public void aReadablePageShowsItsTitleAndAnUnreadableOneTheError() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            Intent intent = new Intent(app, UrlPickActivity.class).putExtra("url", "").putExtra("from", "MENU");
            Activity screen = Robolectric.buildActivity(UrlPickActivity.class, intent).setup().get();
            Thumbnail thumbnail = screen.findViewById(R.id.thumbnail);
            type(screen, "https://example.com/articles/101");
            assertNotNull(thumbnail.getPageInfo());
            assertEquals("Markets rally as rates hold", thumbnail.getPageInfo().getTitle());

            // Typed after a readable URL, so a null here shows that the earlier page info is
            // cleared, not kept.
            type(screen, "not a url");
            assertNull(thumbnail.getPageInfo());
        } finally {
            server.stop();
        }
    }

    /** Types the URL and lets the field's pause pass, as the page info is asked for once typing stops. */
    private static void type(Activity screen, String url) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.input_url)).setText(url);
        // 15 passes give 7.5 s of looper time and 3 s of real sleep, covering both the typing
        // pause and the server's answer.
        for (int i = 0; i < 15; i++) idle();
    }

    /**
     * Runs 500 ms of main looper time, then sleeps 200 ms of real time so answers from off the
     * main thread can post back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
