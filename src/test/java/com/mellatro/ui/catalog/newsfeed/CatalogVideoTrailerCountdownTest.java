/*
 * Checks that a video trailer row's countdown runs while its news feed screen is shown and stops
 * once that screen is destroyed. The test opens the feed activity for the video trailer type and
 * takes the trailer section's view model from the feed fragment's view model. It then advances the
 * main looper clock, first to see the countdown text filled and then, after destroying the
 * activity, to see that no tick writes the text again.
 */
package com.mellatro.ui.catalog.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mellatro.ui.catalog.CatalogNewsFeedType;
import com.mellatro.ui.controllers.news.VideoTrailerSectionViewModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CatalogVideoTrailerCountdownTest {

    /** A trailer row counts down while its feed is shown, and its timer ends with the feed's screen. */
    @Test
    public void theTrailerCountdownStopsWhenItsFeedIsDestroyed() {
        // setup() takes the activity through create, start and resume, so the feed fragment is
        // attached before the loop below looks for it.
        ActivityController<CatalogNewsFeedActivity> controller = Robolectric.buildActivity(CatalogNewsFeedActivity.class,
                CatalogNewsFeedActivity.intent(RuntimeEnvironment.getApplication(), CatalogNewsFeedType.VIDEO_TRAILER)).setup();
        // If several feed fragments are attached, the loop keeps the last one.
        Fragment feed = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CatalogNewsFeedFragment) feed = fragment;
        }
        // The first section of the feed must be the trailer section, or this cast throws
        // ClassCastException.
        VideoTrailerSectionViewModel trailer = (VideoTrailerSectionViewModel)
                new ViewModelProvider(feed).get(CatalogNewsFeedViewModel.class).getViewModels().get(0);
        idle();
        assertFalse(trailer.getCountdown().get().isEmpty());

        controller.pause().stop().destroy();
        idle();
        // Blanking the text after destroy lets the next idle show whether a tick still runs: a
        // live timer would write its countdown back over the empty string within the two seconds.
        trailer.getCountdown().set("");
        idle();
        assertEquals("", trailer.getCountdown().get());
    }

    /**
     * Advances the paused main looper's clock by two seconds and runs every task that falls due in
     * that time, so delayed countdown ticks run without any real waiting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
