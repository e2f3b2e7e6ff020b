/*
 * Checks that the users tab of search results recovers from a failed request. After a first
 * successful search, the same keyword is searched with the backend address pointing at a stopped
 * server, then again with the working address, and afterwards no row in the users list may have
 * the error row type. The address is switched only through the system property between searches,
 * so the switch takes effect only if each request reads that property when it is made.
 */
package com.mellatro.ui.search;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;
import com.mellatro.ui.search.tab.SearchResultUser;
import com.mellatro.ui.search.tab.row.SearchResultUserRow;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserSearchAfterFailureTest {

    /** Users found for the keyword again after a search that failed follow the users shown, with no error row left among them. */
    @Test
    public void usersFoundAfterAFailedSearchTakeTheErrorRowsPlace() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            BootstrapActivity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            // Polls up to 60 times for bootstrap to start another screen, so a user exists;
            // running out is not asserted.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) idle();
            // The search screen is built straight from a plain intent rather than through the main
            // screen.
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
            ((SearchView) search.findViewById(R.id.search_view)).setQuery("hanako", true);
            settle();
            ((TabLayout) search.findViewById(R.id.tab_container)).getTabAt(3).view.performClick();
            settle();
            SearchResultFragment result = (SearchResultFragment) search.getSupportFragmentManager().findFragmentByTag("result");

            // the same search once with the backend out of reach, then once more with it back
            BackendServer down = BackendServer.start(0);
            down.stop();
            System.setProperty("mellatro.local.host", down.hostAndPort());
            result.search("hanako");
            settle();
            // The working address is restored before the second search, which should then succeed.
            System.setProperty("mellatro.local.host", server.hostAndPort());
            result.search("hanako");
            settle();

            // The users tab is found by type among the result fragment's children; if none
            // matches, users stays null.
            RecyclerView.Adapter<?> users = null;
            for (Fragment tab : result.getChildFragmentManager().getFragments()) {
                if (tab instanceof SearchResultUser) users = ((RecyclerView) tab.requireView().findViewById(R.id.list)).getAdapter();
            }
            for (int i = 0; i < users.getItemCount(); i++) {
                // View types are compared with RowType ordinals, so the adapter must report each
                // row's type as its RowType ordinal.
                assertNotEquals(SearchResultUserRow.RowType.ERROR.ordinal(), users.getItemViewType(i));
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Six idles, about 3 s of looper time plus 1.2 s of real sleep, for a search to settle.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) idle();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
