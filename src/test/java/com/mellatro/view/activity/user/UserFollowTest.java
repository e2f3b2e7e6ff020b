/*
 * Follows a picker from the recommended list, then checks the result on that user's page and
 * follower list, against a stub backend. setUp boots the app to the feed and tearDown stops the
 * server. The package-visible helpers open, idle and find are also used by PickerFollowAllTest.
 * open waits for a screen's next started activity and builds it, idle advances the looper and lets
 * background threads run, and find searches the shown view tree by id or exact text, retrying
 * while content loads.
 */
package com.mellatro.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.recommend.RecommendedPickerListActivity;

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
public class UserFollowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private Activity feed;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("mellatro.local.host", server.hostAndPort());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        feed = open(bootstrap);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A follow from the recommended pickers counts on the user's page and lists the new follower
     * (with no follow button on one's own row); the page's button unfollows, and the count goes back.
     */
    @Test
    public void aFollowFromThePickerListCountsOnTheUsersPageUntilItIsUndone() throws Exception {
        RecommendedPickerListActivity.start(feed, null);
        Activity pickers = open(feed);
        View name = find(pickers, "Hanako Yamada");
        // The row's follow button lives inside the follow_btn layout next to the name.
        TextView follow = ((View) name.getParent()).findViewById(R.id.follow_btn).findViewById(R.id.follow_button_btn);
        assertEquals(app.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        // Six rounds, 3 s of looper time, let the follow reach the backend and the button text
        // change.
        for (int i = 0; i < 6; i++) idle();
        assertEquals(app.getString(R.string.following), follow.getText().toString());

        // Clicks the nearest ancestor of the name that has a listener, which opens the user's
        // page.
        click(name);
        Activity page = open(pickers);
        // The follower count is read after the follow; after the unfollow below it must read 2.
        assertEquals("3", ((TextView) find(page, R.id.follower_count)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.follow_btn).findViewById(R.id.following).getVisibility());

        click(find(page, R.id.follower));
        Activity followers = open(page);
        assertNotNull(find(followers, "Taro Demo"));
        ViewGroup list = (ViewGroup) find(followers, R.id.listview);
        View own = null;
        // Takes the row whose name view is empty as the current user's own row. If several rows
        // have an empty name, the last one wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rowName = list.getChildAt(i).findViewById(R.id.name);
            if (rowName != null && rowName.getText().length() == 0) own = list.getChildAt(i);
        }
        // a new user has no name yet
        assertEquals(View.INVISIBLE, own.findViewById(R.id.follow).findViewById(R.id.follow_button_btn).getVisibility());
        // Another follower's row keeps a visible follow button; its name view sits two levels
        // below the row.
        assertEquals(View.VISIBLE, ((View) find(followers, "Kenji Sato").getParent().getParent()).findViewById(R.id.follow_button_btn).getVisibility());

        // The page's own button now undoes the follow.
        page.findViewById(R.id.follow_btn).findViewById(R.id.follow_button_btn).performClick();
        for (int i = 0; i < 6; i++) idle();
        // A fresh user page started from the feed reloads the count from the backend instead of
        // reusing the old page.
        UserActivity.start(feed, 2, "FEED");
        assertEquals("2", ((TextView) find(open(feed), R.id.follower_count)).getText().toString());
    }

    /** The screen that the caller started last, once it shows. */
    static Activity open(Activity caller) throws Exception {
        Intent next = null;
        // Polls up to 60 rounds for the caller's next started activity, then builds that screen
        // and gives it four more rounds to load.
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(caller).getNextStartedActivity();
        }
        // The class comes from the intent's component name, so any screen type can be opened this
        // way.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 4; i++) idle();
        return screen;
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The first shown view with the text (or id), waiting for it to load. */
    static View find(Activity screen, Object key) throws InterruptedException {
        View found = null;
        // Searches from the decor view up to 20 times with an idle between tries, about 10 s of
        // looper time in all.
        for (int i = 0; i < 20 && (found = find(screen.getWindow().getDecorView(), key)) == null; i++) idle();
        assertNotNull(String.valueOf(key), found);
        return found;
    }

    /**
     * Searches depth-first in child order and skips hidden subtrees whole. An Integer key matches
     * a view id; a String key matches a TextView's exact text.
     */
    private static View find(View view, Object key) {
        if (!view.isShown()) return null;
        if (key.equals(view.getId()) || view instanceof TextView && key instanceof String && ((String) key).contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }
}
