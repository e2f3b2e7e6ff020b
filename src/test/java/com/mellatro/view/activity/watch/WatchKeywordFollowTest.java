/*
 * Walks from the main screen to the following list's keyword tab, opens the keyword search screen,
 * follows a recommended keyword there, then returns to open that keyword's watch screen, all
 * against a stub backend. At each step next finds the started intent, the test checks its target
 * class, and the activity is built by hand, since Robolectric only records started activities.
 * clickText and await find a visible TextView by exact text, polling with idle while content
 * loads. The backend is read directly over HTTP to confirm the follow.
 */
package com.mellatro.view.activity.watch;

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

import androidx.viewpager.widget.ViewPager;

import com.mellatro.R;
import com.mellatro.logic.SelfLogic;
import com.mellatro.ui.mynews.registered.FollowingListActivity;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;
import com.mellatro.view.activity.mynews.SearchInterestActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WatchKeywordFollowTest {

    @Test
    public void aRecommendedKeywordFollowedFromTheFollowingListOpensItsNews() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // Builds the screen bootstrap started as the main screen.
            Activity main = Robolectric.buildActivity(MainActivity.class, next(bootstrap)).setup().get();
            idle();

            // The following list, its keyword tab, and its "new" button: the recommendations.
            main.findViewById(R.id.followSettingButton).performClick();
            // The follow settings button must start the following list.
            Intent followingIntent = next(main);
            assertEquals(FollowingListActivity.class.getName(), followingIntent.getComponent().getClassName());
            // Built through a controller because the list later receives the search screen's
            // result.
            ActivityController<FollowingListActivity> following = Robolectric.buildActivity(FollowingListActivity.class, followingIntent).setup();
            ((ViewPager) following.get().findViewById(R.id.viewPager)).setCurrentItem(1);
            // Lets the keyword tab load before its button is looked up.
            idle();
            // The new button on the keyword tab starts the search screen.
            following.get().findViewById(R.id.mynews_follow_new_picker).performClick();
            Intent interestIntent = next(following.get());
            assertEquals(SearchInterestActivity.class.getName(), interestIntent.getComponent().getClassName());
            Activity interest = Robolectric.buildActivity(SearchInterestActivity.class, interestIntent).setup().get();
            idle();

            // A tap on the seed's recommended keyword follows it: the backend lists it as the user's.
            clickText(interest, "Interest rates");
            idle();
            // Reads the user's queries from the backend using the app's own user id. The raw JSON
            // must contain the keyword's id, 702.
            String queries = get(server, "/users/" + SelfLogic.getInstance().getSelfId() + "/queries");
            assertTrue(queries, queries.contains("\"id\":702"));

            // Back on the following list, the keyword tab lists it, and its row opens its news.
            interest.finish();
            // Robolectric does not deliver results by itself, so a cancelled result is handed to
            // the following list, as a return from the search screen would do.
            shadowOf(following.get()).receiveResult(interestIntent, Activity.RESULT_CANCELED, null);
            idle();
            // The keyword tab must now list the keyword, and a tap on its row starts the watch
            // screen.
            clickText(following.get(), "Interest rates");
            Intent watchIntent = next(following.get());
            assertEquals(WatchActivity.class.getName(), watchIntent.getComponent().getClassName());
            Activity watch = Robolectric.buildActivity(WatchActivity.class, watchIntent).setup().get();
            idle();
            assertEquals("Interest rates", ((TextView) watch.findViewById(R.id.keyword_title)).getText().toString());
            // Waits until a news headline shows in the pager, proving that the keyword's news
            // loaded.
            await(watch.findViewById(R.id.view_pager), "Markets rally as rates hold");
        } finally {
            server.stop();
        }
    }

    private static String get(BackendServer server, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server.hostAndPort() + path).openConnection();
        // Returns the whole response body as UTF-8 text.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void clickText(Activity activity, String text) throws InterruptedException {
        View view = await(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    private static View await(View root, String text) throws InterruptedException {
        View view = null;
        // Tries up to 20 rounds, idling first each time; fails with the text as the message if it
        // never shows.
        for (int i = 0; i < 20 && view == null; i++) {
            idle();
            view = find(root, text);
        }
        assertNotNull(text, view);
        return view;
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text under a
        // hidden parent is never found.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent next = null;
        // Polls up to 60 rounds and fails rather than returning null.
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
