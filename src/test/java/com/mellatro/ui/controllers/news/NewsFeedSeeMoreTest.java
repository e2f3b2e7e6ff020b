package com.mellatro.ui.controllers.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedSeeMoreTest {

    @Test
    public void seeMoreOnAFeedSectionListsTheSection() throws Exception {
        // The seed's top news section, with a "see more" and a list page whose news is not in the feed.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject news = seed.getAsJsonObject("news");
        JsonObject section = news.getAsJsonObject("/feeds/v2/news/top").getAsJsonArray("sections").get(0).getAsJsonObject();
        section.addProperty("continueMessage", "See more");
        JsonObject row = section.getAsJsonArray("contents").get(0).getAsJsonObject().deepCopy();
        row.addProperty("title", "Older headline of the section");
        JsonObject page = new JsonObject();
        page.addProperty("sectionType", "TOP_NEWS");
        page.add("contents", JsonParser.parseString("[" + row + "]"));
        news.add("/feeds/v2/sections/list-page", page);

        BackendServer server = BackendServer.start(0, new StringReader(seed.toString()));
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            Intent next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                idle();
                next = shadowOf(bootstrap).getNextStartedActivity();
            }
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            View seeMore = null;
            for (int i = 0; i < 40 && seeMore == null; i++) {
                idle();
                seeMore = find(main.getWindow().getDecorView(), "See more");
            }
            assertNotNull(seeMore);
            seeMore.performClick();
            Intent list = null;
            for (int i = 0; i < 10 && list == null; i++) {
                idle();
                list = shadowOf(main).getNextStartedActivity();
            }
            assertEquals(NewsFeedSectionListActivity.class.getName(), list.getComponent().getClassName());

            Activity sectionList = Robolectric.buildActivity(NewsFeedSectionListActivity.class, list).setup().get();
            View shown = null;
            for (int i = 0; i < 20 && shown == null; i++) {
                idle();
                shown = find(sectionList.getWindow().getDecorView(), "Older headline of the section");
            }
            assertNotNull(shown);
            assertTrue(((TextView) find(sectionList.getWindow().getDecorView(), "Top news")).isShown());
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    private static View find(View view, String text) {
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
