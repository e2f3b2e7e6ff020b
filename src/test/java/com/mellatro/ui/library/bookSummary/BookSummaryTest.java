package com.mellatro.ui.library.bookSummary;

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

import com.mellatro.view.activity.main.BootstrapActivity;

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
public class BookSummaryTest {

    /** A book's summary shows its title, lead and chapters as the backend gives them. */
    @Test
    public void theBookSummaryShowsTheBooksChapters() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            Activity book = Robolectric.buildActivity(BookSummaryActivity.class, BookSummaryActivity.intent(bootstrap, 601, "library", 0)).setup().get();
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 20 && !shown.contains("1. New battery plant opens"); i++) {
                idle();
                shown.clear();
                texts(book.getWindow().getDecorView(), shown);
            }
            assertTrue(shown.toString(), shown.contains("The battery race"));
            assertTrue(shown.toString(), shown.contains("Who makes the cells"));
            assertTrue(shown.toString(), shown.contains("1. New battery plant opens"));
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    private static void texts(View view, List<String> into) {
        if (!view.isShown()) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
