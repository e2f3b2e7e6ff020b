/*
 * Holds two tests for the notification list. The first runs the app against the stub backend and
 * opens the bell screen from main. It binds every row straight off the adapter and checks the
 * three seeded messages in order. It then taps the first row and checks that a news summary screen
 * starts for news 101. The second feeds `NotificationAdapter` a first page and then an extra page.
 * It checks that the added row lands by score and that the list is told of each added row.
 * `follow` and `page` build the DTOs, and `idle` advances the looper while letting real threads
 * run.
 */
package com.mellatro.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.comm.dto.EventStreamSubsetDto;
import com.mellatro.comm.dto.FollowNotificationDto;
import com.mellatro.comm.dto.LikeNotificationDto;
import com.mellatro.comm.dto.NotificationDto;
import com.mellatro.model.AnalyticsMockImpl;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.notification.data.Row;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {

    @Test
    public void theBellListsTheSeededNotificationsAndAPickOpensItsNews() throws Exception {
        BackendServer server = BackendServer.start(0);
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
            // Main is built from the intent the bootstrap starts after up to 60 idle rounds.
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            idle();
            main.findViewById(R.id.notification_button).performClick();
            // Read at once with no polling, so the bell tap must start its screen during
            // `performClick`.
            Intent bell = shadowOf(main).getNextStartedActivity();
            assertEquals(NotificationActivity.class.getName(), bell.getComponent().getClassName());

            Activity screen = Robolectric.buildActivity(NotificationActivity.class, bell).setup().get();
            RecyclerView list = screen.findViewById(R.id.listview);
            // Waits until at least three items are bound or 20 rounds pass.
            for (int i = 0; i < 20 && list.getAdapter().getItemCount() < 3; i++) idle();
            // Each row as the list binds it, newest first: the like of a pick, the follow, the like of a reply.
            List<String> messages = new ArrayList<>();
            List<RecyclerView.ViewHolder> rows = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Rows are created and bound straight from the adapter instead of read from
                // laid-out children, so every position is covered whether on screen or not.
                RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
                list.getAdapter().bindViewHolder(row, i);
                TextView content = row.itemView.findViewById(R.id.content);
                // A row with no content view, such as a footer, adds no message. It is still added
                // to `rows`, so `rows` indexes match adapter positions.
                if (content != null) messages.add(content.getText().toString());
                rows.add(row);
            }
            assertEquals("Hanako Yamada liked a pick on “Markets rally as rates hold”", messages.get(0));
            assertEquals("Kenji Sato followed you", messages.get(1));
            assertEquals("Hanako Yamada liked your reply", messages.get(2));

            // Row 0 is the like of a pick, so tapping it should open that pick's news.
            rows.get(0).itemView.findViewById(R.id.base_container).performClick();
            Intent news = null;
            for (int i = 0; i < 20 && news == null; i++) {
                idle();
                news = shadowOf(screen).getNextStartedActivity();
            }
            assertNotNull(news);
            // Only the class-name ending is checked, so any screen whose name ends in
            // `NewsSummaryActivity` passes.
            assertTrue(news.getComponent().getClassName().endsWith("NewsSummaryActivity"));
            // The `pickednews` extra carries a `PickedNewsModel` whose news id must be 101.
            assertEquals(Integer.valueOf(101), ((PickedNewsModel) news.getSerializableExtra("pickednews")).getNews());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPageWhoseHeadLiesBetweenTwoRowsGoesBelowTheHigherRow() {
        // Built directly with a mock analytics object; no activity or backend is involved.
        NotificationAdapter adapter = new NotificationAdapter(RuntimeEnvironment.getApplication(), new AnalyticsMockImpl());
        // The first page has total count 3 and scores 90, 80 and 40, in order.
        adapter.init(page(3, follow(90L), follow(80L), follow(40L)));
        // A one-element array so the observer below can add to it. It starts at the current count,
        // so it ends equal to the new count only if every inserted row is reported.
        int[] notified = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notified[0] += itemCount;
            }
        });
        LikeNotificationDto like = new LikeNotificationDto();
        like.setScore(75L);
        // Score 75 sits between 80 and 40. It goes below the higher row, 80, landing at position 2
        // and pushing 40 to position 3.
        adapter.insert(page(1, like));
        // Scores run 90, 80, 75, 40, then the footer, and the list is told of each added row.
        assertEquals(Row.RowType.FOLLOW.ordinal(), adapter.getItemViewType(1));
        assertEquals(Row.RowType.LIKE.ordinal(), adapter.getItemViewType(2));
        assertEquals(Row.RowType.FOLLOW.ordinal(), adapter.getItemViewType(3));
        // Only `onItemRangeInserted` is counted, so any other kind of change notice would leave
        // this short.
        assertEquals(adapter.getItemCount(), notified[0]);
    }

    private static FollowNotificationDto follow(long score) {
        FollowNotificationDto follow = new FollowNotificationDto();
        follow.setScore(score);
        return follow;
    }

    /**
     * `Arrays.asList` wraps the given array in a fixed-size list, which the page then holds as its
     * models.
     */
    private static EventStreamSubsetDto page(int totalCount, NotificationDto... models) {
        EventStreamSubsetDto page = new EventStreamSubsetDto();
        page.setTotalCount(totalCount);
        page.setModels(Arrays.asList(models));
        return page;
    }

    private static void idle() throws InterruptedException {
        // 500 ms of looper time, then 200 ms of real sleep, so replies from the stub server can be
        // posted and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
