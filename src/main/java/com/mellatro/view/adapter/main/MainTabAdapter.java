/*
 * Supplies a pager with one fragment per configured tab, and a matching tab view for the tab
 * strip. setViewList fills the ordered tab list, and getItem, getCustomTabView and every index
 * lookup read that same list, so a list position is a pager position. setPrimaryItem tracks which
 * fragment is visible. It tells Feed fragments when they are hidden or shown, notifies the
 * registered listeners when the first fragment becomes current, and refreshes news lists that have
 * expired.
 */
package com.mellatro.view.adapter.main;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.mellatro.R;
import com.mellatro.comm.dto.TabList;
import com.mellatro.logic.TemporaryFollowLogic;
import com.mellatro.model.CommunityDto;
import com.mellatro.model.TabDto;
import com.mellatro.model.TabType;
import com.mellatro.ui.community.CommunityNewsFragment;
import com.mellatro.ui.editors.EditorsTabFragment;
import com.mellatro.ui.mynews.unregistered.IntroductionFragment;
import com.mellatro.ui.seiko.SeikoTabFragment;
import com.mellatro.view.fragment.mynews.MyNewsFragment;
import com.mellatro.view.fragment.news.AbstractNewsListFragment;
import com.mellatro.view.fragment.news.Feed;
import com.mellatro.view.fragment.news.RankingFragment;
import com.mellatro.view.fragment.news.SeriesFragment;
import com.mellatro.view.fragment.news.UserPickedNewsFragment;

import java.util.ArrayList;
import java.util.List;

public final class MainTabAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.CustomTabProvider, CategoriesTabAdapter {

    /**
     * Returned by the type, community, id and theme lookups when no tab matches; mainTabIndex
     * falls back to 0 instead.
     */
    public static final int TABINDEX_ERROR = -1;

    /**
     * Called from setPrimaryItem only when a fragment becomes current while none was recorded
     * before, which means the first page shown.
     */
    public interface OnSetCurrentFragmentListener {
        void onSetFragment(Fragment fragment);
    }

    private Context context;

    private LayoutInflater inflater;

    private Fragment currentFragment;

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * A listener added after the first primary page was set is not called by setPrimaryItem.
     */
    private List<OnSetCurrentFragmentListener> listeners = new ArrayList<>();

    public void addOnSetCurrentFragmentListener(OnSetCurrentFragmentListener listener) {
        listeners.add(listener);
    }

    /**
     * Ordered tab entries; the index in this list is the pager position used by all lookups.
     */
    private final List<TabDto> tabSettings = new ArrayList<>();

    public MainTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. TIMELINE shows the introduction while the follow
        // logic says a timeline still has to be created. setViewList admits only the seven types
        // handled here, so the default branch covers types that it would already have rejected.
        Fragment fragment = null;
        TabDto tabDto = getTab(position);

        switch (tabDto.getType()) {
            case TIMELINE:
                fragment = TemporaryFollowLogic.getInstance().isNeedToCreateTimeline(context) ? IntroductionFragment.create() : MyNewsFragment.createInstance();
                break;
            case ORIGINAL:
                fragment = SeriesFragment.newInstance(tabDto);
                break;
            case THEME:
                fragment = RankingFragment.newInstance(tabDto);
                break;
            case USER:
                fragment = UserPickedNewsFragment.newInstance(tabDto);
                break;
            case COMMUNITY:
                fragment = CommunityNewsFragment.newInstance(tabDto);
                break;
            case EDITORS:
                fragment = EditorsTabFragment.newInstance(tabDto);
                break;
            case SEIKO:
                fragment = SeikoTabFragment.newInstance(tabDto);
                break;
            default:
                throw new IllegalArgumentException();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabSettings.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabSettings.get(position).getName();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        // Nothing happens while the same object stays primary; only a change of page hides the old
        // Feed, shows the new one and may refresh it.
        if (currentFragment != object) {
            if (currentFragment instanceof Feed) {
                ((Feed) currentFragment).onHide();
            }

            // The listeners fire only on the transition from no current fragment; later page
            // changes just replace the field.
            if (currentFragment == null && !listeners.isEmpty()) {
                currentFragment = (Fragment) object;
                for (OnSetCurrentFragmentListener listener : listeners) {
                    listener.onSetFragment(currentFragment);
                }
            } else {
                currentFragment = (Fragment) object;
            }

            if (currentFragment instanceof Feed) {
                ((Feed) currentFragment).onShow();
            }

            // Must follow the assignment above, because refreshView reads the newly current
            // fragment through getCurrentFragment.
            refreshView();
        }

        super.setPrimaryItem(container, position, object);
    }


    @Override
    public void tabSelected(View tab) {
        // unused
    }

    @Override
    public void tabUnselected(View tab) {
        // unused
    }

    @Override
    public View getCustomTabView(ViewGroup parent, int position) {
        View view;

        // getItem creates a throwaway fragment here only so its class can pick the layout. For a
        // TIMELINE tab it yields MyNewsFragment or IntroductionFragment, and both use custom_tab;
        // every other tab uses psts_tab.
        Fragment fragment = getItem(position);
        if (fragment instanceof MyNewsFragment) {
            view = inflater.inflate(R.layout.custom_tab, parent, false);
        } else if (fragment instanceof IntroductionFragment) {
            view = inflater.inflate(R.layout.custom_tab, parent, false);
            View vNotification = view.findViewById(R.id.notification);
            if (null != vNotification) {
                // The follow state is checked again rather than inferred from the fragment class,
                // so the dot reflects the state at the moment this view is built.
                if (TemporaryFollowLogic.getInstance().isNeedToCreateTimeline(context)) {
                    vNotification.setVisibility(View.VISIBLE);
                } else {
                    vNotification.setVisibility(View.GONE);
                }
            }
        } else {
            view = inflater.inflate(R.layout.psts_tab, parent, false);
        }
        // The tag carries the TabDto, so a tab view can be mapped back to its settings.
        view.setTag(tabSettings.get(position));

        return view;
    }

    @Override
    public TabDto getTab(int position) {
        return tabSettings.get(position);
    }

    /**
     * Returns the first tab of the type; with tabs [TIMELINE, THEME, THEME], indexOf(THEME) gives
     * 1.
     */
    public int indexOf(TabType type) {
        for (int i = 0; i < tabSettings.size(); i++) {
            if (tabSettings.get(i).type == type) {
                return i;
            }
        }
        return TABINDEX_ERROR;
    }

    public int indexCommunityIdOf(int communityId) {
        for (int i = 0; i < tabSettings.size(); ++i) {
            // Tabs without a community are skipped rather than compared.
            CommunityDto dto = tabSettings.get(i).getCommunity();
            if (dto != null && dto.getId() == communityId) {
                return i;
            }
        }
        return TABINDEX_ERROR;
    }

    @Override
    public int indexOf(String id) {
        for (int i = 0; i < tabSettings.size(); i++) {
            // Compares the String.valueOf form of the tab id, so an id of 12 matches "12".
            if (String.valueOf(tabSettings.get(i).getId()).equals(id)) {
                return i;
            }
        }
        return TABINDEX_ERROR;
    }

    public int indexOfTheme(String theme) {
        // Each tab is tested in turn against four rules, and the first tab that passes any of them
        // wins. The rules are: its theme ignoring case, "series" for an ORIGINAL tab, its user id
        // as text, and "timeline" in any case for the TIMELINE tab.
        for (int i = 0; i < tabSettings.size(); i++) {
            TabDto tab = tabSettings.get(i);
            if (String.valueOf(tab.getTheme()).equalsIgnoreCase(theme)) {
                return i;
            } else if (theme.equalsIgnoreCase("series") && tab.type == TabType.ORIGINAL) {
                return i;
            } else if (tab.getUserId() != null && theme.equalsIgnoreCase(String.valueOf(tab.getUserId()))) {
                return i;
            } else if (theme.equalsIgnoreCase(TabType.TIMELINE.name()) && tab.type == TabType.TIMELINE) {
                return i;
            }
        }
        return TABINDEX_ERROR;
    }

    public int mainTabIndex() {
        for (int i = 0; i < tabSettings.size(); i++) {
            // The first tab flagged main wins; with no flagged tab, or an empty list, the result
            // is 0.
            if (tabSettings.get(i).getMain()) {
                return i;
            }
        }
        return 0;
    }

    public void setViewList(TabList viewList) {
        // The old entries are dropped first. An unknown type throws part way through and leaves
        // only the entries added before it. The adapter is not notified of the change here.
        tabSettings.clear();
        for (TabDto tabSetting : viewList) {
            TabType type = tabSetting.getType();
            // Entries with no type are skipped silently instead of failing the whole list.
            if (type == null) {
                continue;
            }
            switch (type) {
                case TIMELINE:
                case ORIGINAL:
                case THEME:
                case USER:
                case COMMUNITY:
                case EDITORS:
                case SEIKO:
                    tabSettings.add(tabSetting);
                    break;
                default:
                    throw new AndroidRuntimeException("Unknown view list");
            }
        }
    }

    private void refreshView() {
        Fragment currentFragment = getCurrentFragment();
        // Only news lists that report themselves expired are reloaded, so returning to a fresh
        // page does no network work.
        if (currentFragment instanceof AbstractNewsListFragment) {
            AbstractNewsListFragment fragment = (AbstractNewsListFragment) currentFragment;
            if (fragment.isExpired()) {
                fragment.refresh();
            }
        }
    }

}
