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
import com.mellatro.model.PickedNewsModel;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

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
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            idle();
            main.findViewById(R.id.notification_button).performClick();
            Intent bell = shadowOf(main).getNextStartedActivity();
            assertEquals(NotificationActivity.class.getName(), bell.getComponent().getClassName());

            Activity screen = Robolectric.buildActivity(NotificationActivity.class, bell).setup().get();
            RecyclerView list = screen.findViewById(R.id.listview);
            for (int i = 0; i < 20 && list.getAdapter().getItemCount() < 3; i++) idle();
            // Each row as the list binds it, newest first: the like of a pick, the follow, the like of a reply.
            List<String> messages = new ArrayList<>();
            List<RecyclerView.ViewHolder> rows = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
                list.getAdapter().bindViewHolder(row, i);
                TextView content = row.itemView.findViewById(R.id.content);
                if (content != null) messages.add(content.getText().toString());
                rows.add(row);
            }
            assertEquals("Hanako Yamada liked a pick on “Markets rally as rates hold”", messages.get(0));
            assertEquals("Kenji Sato followed you", messages.get(1));
            assertEquals("Hanako Yamada liked your reply", messages.get(2));

            rows.get(0).itemView.findViewById(R.id.base_container).performClick();
            Intent news = null;
            for (int i = 0; i < 20 && news == null; i++) {
                idle();
                news = shadowOf(screen).getNextStartedActivity();
            }
            assertNotNull(news);
            assertTrue(news.getComponent().getClassName().endsWith("NewsSummaryActivity"));
            assertEquals(Integer.valueOf(101), ((PickedNewsModel) news.getSerializableExtra("pickednews")).getNews());
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
