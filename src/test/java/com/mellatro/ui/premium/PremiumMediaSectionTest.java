/*
 * Checks that the premium media contents screen shows a seeded media's section header. It also
 * checks that tapping the header starts the media page, and that this page lists the section's two
 * articles and opens one of them. Setup points the app at a local stub and runs the bootstrap
 * screen until it starts another screen, so a user exists. Each later screen is built from the
 * intent the previous one started, and idle lets network results reach the main thread between
 * steps.
 */
package com.mellatro.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PremiumMediaSectionTest {

    /** A media's section header in the premium contents opens the media's page, whose rows show and open their articles. */
    @Test
    public void aMediaSectionOpensWithItsArticles() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            // Polls up to 60 times for the bootstrap screen to start another screen; unlike the
            // later waits, running out here is not asserted.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();

            Activity contents = Robolectric.buildActivity(PremiumContentsMediaActivity.class).setup().get();
            // Six idles, about 3 s of looper time, give the sections time to load before the
            // header is read.
            for (int i = 0; i < 6; i++) idle();
            View header = contents.findViewById(R.id.sectionTitle);
            // The header must show the seeded media's name.
            assertEquals("Example Times", ((TextView) header).getText().toString());
            // The title view itself may take no clicks, so the walk climbs to the first ancestor
            // with a listener, as a tap would reach it.
            View row = header;
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            // The header's click starts the media page at once, with no idling before the intent
            // is read.
            Intent media = shadowOf(contents).getNextStartedActivity();
            assertEquals(PremiumMediaActivity.class.getName(), media.getComponent().getClassName());

            // Built from the started intent, so the page gets whatever the header's click put into
            // it.
            Activity page = Robolectric.buildActivity(PremiumMediaActivity.class, media).setup().get();
            for (int i = 0; i < 6; i++) idle();
            // a row for each of the section's articles
            RecyclerView list = page.findViewById(R.id.list);
            // Two rows, one per article the seed holds in that section.
            assertEquals(2, list.getAdapter().getItemCount());
            // the rows show below the collapsing header, and a row opens its article
            TextView title = list.findViewById(R.id.newsTitle);
            // The first newsTitle found must belong to the top row; the null check makes a missing
            // row fail plainly.
            assertNotNull(title);
            assertEquals("Markets rally as rates hold", title.getText().toString());
            row = title;
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            Intent article = null;
            // Opening an article may wait on background work, so this polls up to 20 times.
            for (int i = 0; i < 20 && article == null; i++) {
                idle();
                article = shadowOf(page).getNextStartedActivity();
            }
            // The article is checked through its "pickednews" extra rather than its target class.
            assertEquals("Markets rally as rates hold", ((PickedNewsModel) article.getSerializableExtra("pickednews")).getTitle());
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
