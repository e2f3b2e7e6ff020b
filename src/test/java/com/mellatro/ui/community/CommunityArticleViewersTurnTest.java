/*
 * Checks that the community article viewers screen lists the article's viewers again after the
 * activity is recreated, as it is on a device rotation. The test points the app at a stub backend
 * and starts the viewers screen through its own start method from a bare caller activity. It then
 * counts the list's items before and after recreate(), polling until the expected two items show.
 */
package com.mellatro.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.model.CommunityDto;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CommunityArticleViewersTurnTest {

    /** After an article's viewers screen turns with the device, it lists the article's viewers again. */
    @Test
    public void theViewersAreListedAfterTheScreenTurns() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();

            // As the community's article 101 opens its viewers: the seed's article has two.
            CommunityDto community = new CommunityDto();
            // Only the community's id and brand color are set; the rest of the DTO keeps its
            // defaults.
            community.setId(901);
            community.setBrandBackgroundColor("#0D47A1");
            // A bare activity serves as the caller so the intent built by the start method can be
            // read back from its shadow.
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CommunityArticleViewersActivity.Companion.start(caller, community, 101);
            ActivityController<CommunityArticleViewersActivity> viewers =
                    Robolectric.buildActivity(CommunityArticleViewersActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
            assertEquals(2, listed(viewers.get()));

            // recreate() destroys the activity and builds a new instance with its saved state, so
            // the viewers.get() call after it returns the new screen.
            viewers.recreate();
            assertEquals(2, listed(viewers.get()));
        } finally {
            server.stop();
        }
    }

    /**
     * Polls up to 20 rounds until the list has an adapter with exactly two items. It returns 0
     * when no adapter was ever set, and otherwise the item count, even if that count is not two,
     * so the assertion shows the count that was actually found.
     */
    private static int listed(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_all_member);
        for (int i = 0; i < 20 && (list.getAdapter() == null || list.getAdapter().getItemCount() != 2); i++) idle();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Runs due main looper tasks over 500 ms of looper time, then sleeps 200 ms so that stub
     * server replies can arrive.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
