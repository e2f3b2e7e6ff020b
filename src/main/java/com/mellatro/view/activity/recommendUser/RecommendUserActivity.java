/*
 * Shows a tabbed pager of user lists (ranking, recommended, sponsored, media) in the fixed order
 * defined by Library. Callers open it directly or from a deep link, carrying the chosen tab as a
 * Library ordinal extra that initPager reads back as the pager index. Each tab shown sends a
 * matching analytics event. A follow-cancel event for a temporary user records the library URI of
 * the current tab as a pending scheme.
 */
package com.mellatro.view.activity.recommendUser;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.event.follow.CancelFollowEvent;
import com.mellatro.constants.SearchTab;
import com.mellatro.constants.Theme;
import com.mellatro.content.PicksIntent;
import com.mellatro.databinding.ActivityLibraryBinding;
import com.mellatro.logic.MainViewLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.tracking.action.impl.OpenRanking;
import com.mellatro.tracking.action.impl.OpenRecommends;
import com.mellatro.tracking.action.impl.OpenRobots;
import com.mellatro.tracking.action.impl.OpenSponsored;
import com.mellatro.ui.search.SearchActivity;
import com.mellatro.util.PicksUriUtils;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.fragment.library.RankingFragment;
import com.mellatro.view.fragment.library.RecommendedUserFragment;
import com.mellatro.view.fragment.library.RobotUserFragment;
import com.mellatro.view.fragment.library.SponsoredFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.Locale;

/**
 * Recommend user list.
 */
public final class RecommendUserActivity extends ActivityBase {

    /**
     * Holds a Library ordinal; because list() keeps declaration order, the ordinal equals the
     * pager index. When the extra is absent the pager opens at index 0, RANKING.
     */
    private static final String EXTRA_LIBRARY = "library";

    private ActivityLibraryBinding binding;

    public static void start(Activity activity) {
        start(activity, null, null);
    }

    /**
     * Only an NP-scheme URL is parsed. The tab name is the second path segment, matched
     * case-insensitively: for example, path "/sponsored" splits to ["", "sponsored"] and selects
     * SPONSORED. A missing URI, a short path or an unknown name all fall back to the default tab.
     */
    public static void start(Activity activity, Uri uri) {
        if (uri == null || !UrlUtils.isNPSchemeUrl(uri.toString())) {
            start(activity, null, null);
            return;
        }

        final String[] pathSegments = uri.getPath().split("/");
        if (pathSegments.length < 2) {
            start(activity, null, null);
            return;
        }

        Library tab;
        try {
            tab = RecommendUserActivity.Library.valueOf(pathSegments[1].toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            tab = null;
        }
        start(activity, tab, null);
    }

    public static void start(Activity activity, Library library, Theme theme) {
        PicksIntent intent = new PicksIntent(activity, RecommendUserActivity.class);

        // A null library or theme adds no extra, so the screen uses its defaults.
        if (library != null) {
            intent.putExtra(EXTRA_LIBRARY, library.ordinal());
        }

        if (theme != null) {
            intent.putExtra("active-theme", theme);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUIComponents();
    }

    @Subscribe
    public void onCancelFollowEvent(CancelFollowEvent event) {
        // Only temporary users get a pending scheme, built from the tab currently shown in the
        // pager.
        if (UserLogic.getInstance().isTemporary()) {
            Library current = Library.tabAt(binding.pager.getCurrentItem());
            MainViewLogic.getInstance().setPendingSchemeForTemporary(PicksUriUtils.getLibraryUri(current));
        }
    }

    private void initUIComponents() {
        binding.header.setTitle(getString(R.string.recommend_user));
        binding.header.showButton(R.drawable.ic_search, view ->
        {
            SearchActivity.start(RecommendUserActivity.this, SearchTab.USERS);
        });
        binding.header.showBackButton(this);
        initPager();
    }

    void initPager() {
        FragmentPagerAdapter adapter = new Adapter(getApplicationContext(), getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        // The adapter must be set first so setupWithViewPager can build one tab per page with its
        // title; the listener then logs later tab switches.
        binding.tabContainer.setupWithViewPager(binding.pager);
        binding.tabContainer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setLog(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Falls back to 0 when no tab extra was given; a value outside 0 to 3 makes Library.tabAt
        // throw in setLog.
        final int selectedTab = getIntent().getIntExtra(EXTRA_LIBRARY, 0);
        selectTab(selectedTab);
        // Keeping as many offscreen pages as there are tabs (4) holds every fragment in memory, so
        // switching tabs does not rebuild them.
        binding.pager.setOffscreenPageLimit(adapter.getCount());

        // Logs the opening tab here, since starting on index 0 produces no selection change for
        // the listener to report.
        setLog(selectedTab);
    }

    //
    // services
    //

    private void selectTab(int tab) {
        binding.pager.setCurrentItem(tab, false);
    }

    /**
     * Maps a pager position to its open event by way of Library; for example, position 3 is MEDIA
     * and logs OpenRobots.
     */
    private static void setLog(int position) {
        final Library library = Library.tabAt(position);
        if (library == null)return;
        switch (library) {
            case RECOMMEND:
                MellaTroApplication.getInstance().analytics.sendLog(new OpenRecommends(), false);
                break;
            case RANKING:
                MellaTroApplication.getInstance().analytics.sendLog(new OpenRanking(), false);
                break;
            case MEDIA:
                MellaTroApplication.getInstance().analytics.sendLog(new OpenRobots(), false);
                break;
            case SPONSORED:
                MellaTroApplication.getInstance().analytics.sendLog(new OpenSponsored(), false);
                break;
            default:
                throw new IllegalArgumentException("Unhandled LibraryTab : " + library);
        }
    }

    //
    // value object
    //

    public enum Library {

        RANKING(R.string.library_ranking),
        RECOMMEND(R.string.library_recommended),
        SPONSORED(R.string.library_sponsored),
        MEDIA(R.string.library_media),;

        private final int pageTitle;

        Library(int pageTitle) {
            this.pageTitle = pageTitle;
        }

        public int getPageTitle() {
            return pageTitle;
        }

        /**
         * The index must lie in 0 to count()-1; anything else throws
         * ArrayIndexOutOfBoundsException rather than returning null.
         */
        public static Library tabAt(int index) {
            return list()[index];
        }

        public static int count() {
            return list().length;
        }

        /**
         * Builds a fresh array on each call in declaration order; this order is both the tab order
         * and the ordinal stored by start.
         */
        private static Library[] list() {
            return new Library[] { RANKING, RECOMMEND, SPONSORED, MEDIA };
        }
    }

    //
    // view management
    //

    private static final class Adapter extends FragmentPagerAdapter {

        /**
         * Application context, used only to resolve tab title strings.
         */
        private final Context context;

        public Adapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Each position gets its own fragment type: recommended users use FollowAt.LIBRARY and
            // the ranking shows Theme.ALL.
            final Library library = Library.tabAt(position);
            if (library == null) throw new IllegalArgumentException("Invalid tab");
            switch (library) {
                case RECOMMEND:
                    return RecommendedUserFragment.newInstance(false, FollowAt.LIBRARY);
                case RANKING:
                    return RankingFragment.newInstance(Theme.ALL);
                case MEDIA:
                    return RobotUserFragment.newInstance();
                case SPONSORED:
                    return SponsoredFragment.newInstance();
                default:
                    throw new IllegalArgumentException("Unhandled LibraryTab : " + library);
            }
        }

        @Override
        public int getCount() {
            return Library.count();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            final Library library = Library.tabAt(position);
            // Titles come from the string resource of each Library.
            return library != null ? context.getString(library.getPageTitle()) : "";
        }
    }
}
