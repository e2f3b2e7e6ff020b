/*
 * Exercises the search screen reached from the main screen's search button, checking which result
 * texts a user can actually see for a keyword. Before each test a stub backend starts, the
 * bootstrap screen runs until it hands over to the main screen, and the search screen is built
 * from the intent the button starts; the stub is stopped after each test. The tests submit
 * keywords and switch result tabs. They read the visible texts through settle, which idles the
 * looper and walks the content view, skipping views that are hidden, unsized or on a pager page
 * out of view.
 */
package com.mellatro.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import androidx.appcompat.widget.SearchView;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** The header's search as a new user runs it: news by keyword, then the users tab. */
@RunWith(RobolectricTestRunner.class)
public class HeaderSearchTest {
    /**
     * Created in the setup method and stopped in the teardown method, once per test.
     */
    private BackendServer server;
    /**
     * The search screen every helper reads from.
     */
    private Activity search;

    @Before
    public void openSearchFromTheHeader() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("mellatro.local.host", server.hostAndPort());
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(bootstrap).getNextStartedActivity();
        }
        // Without a started intent the main screen could not be built, so setup fails here.
        assertNotNull(next);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        main.findViewById(R.id.search_button).performClick();
        // The search button must start the search screen at once, with no idling in between.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        idle();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void aKeywordFindsItsNewsAndItsUsers() throws Exception {
        List<String> shown = submit("battery");
        assertTrue(shown.toString(), shown.contains("New battery plant opens"));
        assertTrue(shown.toString(), shown.contains("Inside the battery boom"));
        // An article that does not match the keyword must not show.
        assertFalse(shown.toString(), shown.contains("Markets rally as rates hold"));

        submit("hanako");
        // Index 3 is the users tab; the keyword is submitted first so that tab shows its results.
        shown = selectTab(3);
        assertTrue(shown.toString(), shown.contains("Hanako Yamada"));
        assertFalse(shown.toString(), shown.contains("No results"));
    }

    @Test
    public void aKeywordThatNoUserHasSaysNoResults() throws Exception {
        submit("battery");
        List<String> shown = selectTab(3);
        // With no matching user, the users tab shows its "No results" text instead of rows.
        assertTrue(shown.toString(), shown.contains("No results"));
        assertFalse(shown.toString(), shown.contains("Hanako Yamada"));
    }

    @Test
    public void aNewKeywordThatNoUserHasClearsTheUsersShown() throws Exception {
        submit("hanako");
        assertTrue(selectTab(3).contains("Hanako Yamada"));
        ((SearchResultFragment) ((SearchActivity) search).getSupportFragmentManager().findFragmentByTag("result")).search("battery");
        List<String> shown = settle();
        assertFalse(shown.toString(), shown.contains("Hanako Yamada"));
    }

    /** Types the keyword into the header's field and presses the keyboard's search key. */
    private List<String> submit(String keyword) throws Exception {
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(keyword, true);
        return settle();
    }

    /**
     * Clicking the tab's own view makes the tab layout react as it would to a tap.
     */
    private List<String> selectTab(int index) throws Exception {
        ((TabLayout) search.findViewById(R.id.tab_container)).getTabAt(index).view.performClick();
        return settle();
    }

    private List<String> settle() throws Exception {
        // Six idles, about 3 s of looper time, let results load and lay out before texts are read.
        for (int i = 0; i < 6; i++) idle();
        List<String> shown = new ArrayList<>();
        collectShownTexts(search.findViewById(R.id.content), shown);
        return shown;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /** The texts that a user sees: shown, laid out with a size, and on the pager's page in view. */
    private static void collectShownTexts(View view, List<String> into) {
        // A view that is not shown, or has zero width or height, ends its branch, so none of its
        // children are read.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        // Advances any running scroll so the pager's scrollX is current before it is compared.
        view.computeScroll();
        // A direct child of a ViewPager counts only when its left edge equals the pager's scrollX,
        // that is, when it is the page in view. For example, with 1080 px pages and scrollX 1080,
        // only the child at left 1080 is read.
        if (view.getParent() instanceof androidx.viewpager.widget.ViewPager
                && view.getLeft() != ((View) view.getParent()).getScrollX()) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectShownTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
