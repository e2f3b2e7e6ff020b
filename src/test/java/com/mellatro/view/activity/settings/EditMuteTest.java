/*
 * Checks that muting user 3 through MuteLogic makes that user the only entry on the mute settings
 * screen, and that the row's button removes the mute on the stub backend. After bootstrap starts
 * its next screen, the mute is made and awaited. EditMuteActivity is then built, its list awaited,
 * and the row's button clicked. The server's muted list is polled through
 * SelfSettingsMutedUserComm until it comes back empty. listener and commListener adapt the two
 * callback types to a reference that the test polls.
 */
package com.mellatro.view.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mellatro.R;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.SelfSettingsMutedUserComm;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.MuteLogic;
import com.mellatro.model.UserModel;
import com.mellatro.model.list.UserList;
import com.mellatro.util.message.Mute;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EditMuteTest {

    /** A muted user shows in the mute settings, and its button there unmutes it on the server. */
    @Test
    public void aMutedUserIsListedAndItsButtonUnmutesIt() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            Intent main = null;
            for (int i = 0; i < 60 && main == null; i++) {
                idle();
                main = shadowOf(bootstrap).getNextStartedActivity();
            }
            assertNotNull(main);

            // The mute button of a pick row calls this for Kenji Sato (user 3).
            AtomicReference<UserModel> muted = new AtomicReference<>();
            MuteLogic.getInstance().mute(3, Mute.SETTING, app, listener(muted));
            for (int i = 0; i < 20 && muted.get() == null; i++) idle();
            assertEquals(3, muted.get().getUser());

            Activity screen = Robolectric.buildActivity(EditMuteActivity.class).setup().get();
            ListView list = screen.findViewById(R.id.listview);
            // The outer count takes in header and footer rows too: waiting for 3 and then finding
            // 1 wrapped item means two such rows around the single user.
            for (int i = 0; i < 20 && list.getAdapter().getCount() < 3; i++) idle();
            // Unwrapping leaves only the user rows, so the count checks the users alone.
            ListAdapter users = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            assertEquals(1, users.getCount());
            assertEquals("Kenji Sato", ((UserModel) users.getItem(0)).getDisplayName());

            // the row's mute button, as the list shows it
            users.getView(0, null, list).findViewById(R.id.mute_button).performClick();
            AtomicReference<UserList> after = new AtomicReference<>();
            // Continues while no answer has come or the list still holds a user; requests go out
            // on passes 4, 9, 14 and 19, so the click has five idles to reach the server first.
            for (int i = 0; i < 20 && (after.get() == null || !after.get().isEmpty()); i++) {
                idle();
                if (i % 5 == 4) new SelfSettingsMutedUserComm().get(commListener(after), false);
            }
            // An empty muted list means the click removed the mute made above.
            assertTrue(after.get().isEmpty());
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    private static <T> LogicListener<T> listener(AtomicReference<T> into) {
        return new LogicListener<T>() {
            @Override public void onSuccess(T result) { into.set(result); }
            // A failure throws rather than setting the reference, which then stays null.
            @Override public void onFailure(Throwable e, T result) { throw new AssertionError(e); }
        };
    }

    /**
     * Same shape as listener, for the comm layer's callback type that the direct server read below
     * needs.
     */
    private static <T> CommListener<T> commListener(AtomicReference<T> into) {
        return new CommListener<T>() {
            @Override public void onSuccess(T result) { into.set(result); }
            @Override public void onFailure(Throwable e, T result) { throw new AssertionError(e); }
        };
    }
}
