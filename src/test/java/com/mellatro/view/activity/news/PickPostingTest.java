/*
 * Checks that a pick made on the pick screen reaches the backend and comes back in the signed-in
 * user's picks. The activity that bootstrap starts is built as the feed, news 101 is read through
 * NewsComm, and the pick screen is opened with it. The pick dialog's comment is filled and its
 * button clicked. Then the user's picks are fetched repeatedly until one shows. listener turns
 * each asynchronous answer into a value that the test thread polls.
 */
package com.mellatro.view.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.R;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.NewsComm;
import com.mellatro.comm.UsersMellaTroComm;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.list.PickedNewsList;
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
public class PickPostingTest {

    @Test
    public void aPickPostedFromThePickScreenShowsInTheUsersPicks() throws Exception {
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
            // The started intent names the class to build, so the test follows whatever screen
            // bootstrap chose.
            Activity feed = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
            // Read after bootstrap has run, as this user id is needed for the picks request below.
            int self = SelfLogic.getInstance().getSelf().getUser();

            // The feed's pick button opens the pick screen with the news that the app read.
            AtomicReference<PickedNewsModel> news = new AtomicReference<>();
            new NewsComm().getNews(101, listener(news));
            for (int i = 0; i < 40 && news.get() == null; i++) idle();
            assertNotNull(news.get());
            NewsSummaryPickActivity.start(feed, news.get(), null, "", "top", null, false);
            // Robolectric records the started intent instead of launching it, so the pick screen
            // is built from that intent by hand.
            Intent pick = shadowOf(feed).getNextStartedActivity();
            FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(NewsSummaryPickActivity.class, pick).setup().get();
            // One idle lets posted work, such as the dialog fragment's transaction, run before the
            // fragment is looked up by tag.
            idle();
            Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("pick_dialog");
            ((EditText) dialog.getView().findViewById(R.id.comment)).setText("Worth reading");
            dialog.getView().findViewById(R.id.pickSmall).performClick();
            idle();
            // A finishing screen shows the click was accepted; what the server stored is checked
            // next.
            assertTrue(screen.isFinishing());

            AtomicReference<PickedNewsList> picks = new AtomicReference<>();
            for (int i = 0; i < 40 && (picks.get() == null || picks.get().isEmpty()); i++) {
                idle();
                // A request goes out on passes 0, 5, 10 and so on, at most 8 times, so each answer
                // has time to land before another is sent.
                if (i % 5 == 0) new UsersMellaTroComm().get(self, null, false, listener(picks));
            }
            // Exactly one pick, for news 101 and with the typed comment.
            assertEquals(1, picks.get().size());
            assertEquals(Integer.valueOf(101), picks.get().get(0).getNews());
            assertEquals("Worth reading", picks.get().get(0).getMyComment().getComment());
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    private static <T> CommListener<T> listener(AtomicReference<T> into) {
        return new CommListener<T>() {
            @Override public void onSuccess(T result) { into.set(result); }
            // A failed request throws instead of setting the reference, so the value stays null
            // rather than holding error data.
            @Override public void onFailure(Throwable e, T errorData) { throw new AssertionError(e); }
        };
    }
}
