/*
 * Checks the recommended pickers screen after a follow-all, reusing open, find and idle from
 * UserFollowTest. setUp starts a stub backend, points the app at it and runs bootstrap until the
 * feed is open; tearDown stops the server. The test follows one picker on its own, opens the list
 * again and presses follow-all. Both pickers' rows must then read following with an enabled
 * button, and the first picker can still be unfollowed from its own row.
 */
package com.mellatro.view.activity.user;

import static com.mellatro.view.activity.user.UserFollowTest.find;
import static com.mellatro.view.activity.user.UserFollowTest.idle;
import static com.mellatro.view.activity.user.UserFollowTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.recommend.RecommendedPickerListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** A class of its own, as the app's singletons carry over between the tests of one class. */
@RunWith(RobolectricTestRunner.class)
public class PickerFollowAllTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    /**
     * The feed screen opened by bootstrap. Tests start screens from it so open finds them as its
     * next started activity.
     */
    private Activity feed;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("mellatro.local.host", server.hostAndPort());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // open waits for bootstrap to start its next screen, builds it and lets it load.
        feed = open(bootstrap);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The theme's follow-all, by a user who already follows one of its pickers, leaves each row
     * its own user's enabled button, which then unfollows that picker.
     */
    @Test
    public void aFollowAllLeavesEachPickerRowItsOwnFollowButton() throws Exception {
        // Started from the feed, so open(feed) below finds the list as the feed's next started
        // screen.
        RecommendedPickerListActivity.start(feed, null);
        button(open(feed), "Hanako Yamada").performClick();
        // Six rounds let the single follow reach the backend before a fresh list is opened.
        for (int i = 0; i < 6; i++) idle();
        RecommendedPickerListActivity.start(feed, null);
        Activity pickers = open(feed);
        // The follow-all button sits inside the follow_all_btn layout.
        find(pickers, R.id.follow_all_btn).findViewById(R.id.follow_button_btn).performClick();
        for (int i = 0; i < 6; i++) idle();
        // Both rows, including the one followed before follow-all, must read following and stay
        // enabled.
        for (String name : new String[] {"Hanako Yamada", "Kenji Sato"}) {
            assertEquals(name, app.getString(R.string.following), button(pickers, name).getText().toString());
            assertTrue(name, button(pickers, name).isEnabled());
        }
        // A click on the row followed first now unfollows that picker, showing its button acts on
        // that row's user.
        button(pickers, "Hanako Yamada").performClick();
        for (int i = 0; i < 6; i++) idle();
        assertEquals(app.getString(R.string.follow), button(pickers, "Hanako Yamada").getText().toString());
    }

    /** The follow button of the picker row that shows the name. */
    private static TextView button(Activity pickers, String name) throws InterruptedException {
        // Goes from the name view up to its row, then into the row's follow_btn layout to its
        // button. find waits until the name shows.
        return ((View) find(pickers, name).getParent()).findViewById(R.id.follow_btn).findViewById(R.id.follow_button_btn);
    }
}
