/*
 * Pager adapter that turns a filtered list of TabEntity into ViewPager pages and
 * PagerSlidingTabStrip tab views. setViewList fills tabSettings, and every position-based method
 * (getCount, getPageTitle, getItem, getTab, getCustomTabView) reads that list, so positions mean
 * indices among the tabs that were kept. getItem picks an archive fragment for archived community
 * tabs and a news fragment otherwise. setPrimaryItem tracks the visible fragment, calls onHide and
 * onShow on Feed pages, and notifies the registered listeners. The lookup methods map a tab type,
 * community id, id text or theme to a position, returning TABINDEX_ERROR when nothing matches.
 */
package com.mellatro.view.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.mellatro.R;
import com.mellatro.model.entity.enterprise.CommunityEntity;
import com.mellatro.model.entity.enterprise.TabEntity;
import com.mellatro.model.valueobject.common.TabType;
import com.mellatro.ui.community.CommunityNewsFragment;
import com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveFragment;
import com.mellatro.view.fragment.news.Feed;

import java.util.ArrayList;
import java.util.List;

public final class EnterpriseTabAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.CustomTabProvider, CategoriesTabAdapter {

    public interface OnSetCurrentFragmentListener {
        void onSetFragment(Fragment fragment);
    }

    /**
     * setPrimaryItem calls these only while currentFragment is still null. Each listener therefore
     * hears about the first primary fragment only, and a listener added after that point is never
     * called.
     */
    private List<OnSetCurrentFragmentListener> listeners = new ArrayList<>();
    private Fragment currentFragment;

    /**
     * Returned by the indexOf-style lookups when no tab matches. mainTabIndex falls back to 0
     * instead.
     */
    public static final int TABINDEX_ERROR = -1;
    /**
     * Never holds a tab whose type is null, because setViewList drops those.
     */
    private final List<TabEntity> tabSettings = new ArrayList<>();

    private LayoutInflater inflater;

    public EnterpriseTabAdapter(FragmentManager fm, Context context) {
        // With this behaviour only the primary fragment is moved to RESUMED. The other fragments
        // the pager keeps alive stop at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        inflater = LayoutInflater.from(context);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void addOnSetCurrentFragmentListener(OnSetCurrentFragmentListener listener) {
        listeners.add(listener);
    }

    @Override
    public Fragment getItem(int position) {
        TabEntity tab = getTab(position);
        // A tab with a community marked as archived gets the archive screen. Every other tab,
        // including one with no community, gets CommunityNewsFragment.
        if (tab.getCommunity() != null && tab.getCommunity().getArchive()) {
            return EnterpriseArchiveFragment.newInstance(tab.getCommunity());
        }
        return CommunityNewsFragment.newInstance(tab);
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
        // The pager can report the same object repeatedly. Only a real change runs the hide/show
        // and listener steps, but super still runs every time.
        if (currentFragment != object) {
            if (currentFragment instanceof Feed) {
                ((Feed) currentFragment).onHide();
            }
            // Listeners fire only on the move from no fragment to the first one. For example, a
            // later swipe from tab 0 to tab 1 just replaces currentFragment without notifying
            // anyone.
            if (currentFragment == null && !listeners.isEmpty()) {
                Fragment fragment = currentFragment = (Fragment) object;
                for (OnSetCurrentFragmentListener listener : listeners) {
                    listener.onSetFragment(fragment);
                }
            } else {
                currentFragment = (Fragment) object;
            }
            if (currentFragment instanceof Feed) {
                ((Feed) currentFragment).onShow();
            }
        }
        // Called on every path so FragmentStatePagerAdapter can update its own primary fragment
        // and its max lifecycle state.
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public View getCustomTabView(ViewGroup parent, final int position) {
        // Creates the tab's fragment; the result is not used
        getItem(position);

        View view = inflater.inflate(R.layout.psts_tab, parent, false);
        // The tag carries this position's TabEntity on the inflated tab view.
        view.setTag(tabSettings.get(position));
        return view;
    }

    @Override
    public void tabSelected(View tabView) {

    }

    @Override
    public void tabUnselected(View tabView) {

    }

    @Override
    public TabEntity getTab(int index) {
        return tabSettings.get(index);
    }

    public int indexOf(TabType type) {
        for (int i = 0; i < tabSettings.size(); i++) {
            if (tabSettings.get(i).getType() == type) {
                return i;
            }
        }
        return TABINDEX_ERROR;
    }

    /**
     * Tabs without a community are skipped. The first tab whose community id equals community_id
     * wins.
     */
    public int indexCommunityIdOf(int community_id){
        for (int i = 0; i < tabSettings.size(); i++) {
            CommunityEntity community = tabSettings.get(i).getCommunity();
            if ((community != null) && (community.getId() == community_id)) {
                return i;
            }
        }
        return TABINDEX_ERROR;
    }
    @Override
    public int indexOf(String id) {

        for (int i = 0; i < tabSettings.size(); i++) {
            // The tab id is turned into text with String.valueOf before comparing, so an id of 42
            // matches the string "42".
            if (String.valueOf(tabSettings.get(i).getId()).equals(id)) {
                return i;
            }
        }
        return TABINDEX_ERROR;
    }

    /**
     * Checks each tab in list order against four tests: its theme text ignoring case, "series"
     * against an ORIGINAL tab, its user id as text, and the TIMELINE enum name against a TIMELINE
     * tab. The first tab that passes any test wins. For example, with "series" and tabs [NEWS,
     * ORIGINAL], tab 1 is returned. theme must be non-null, because it is dereferenced directly.
     */
    public int indexOfTheme(String theme) {
        for (int i = 0; i < tabSettings.size(); i++) {
            TabEntity tab = tabSettings.get(i);

            if (String.valueOf(tab.getTheme()).equalsIgnoreCase(theme)) return i;
            if (theme.equalsIgnoreCase("series")) {
                if (tab.getType() == TabType.ORIGINAL) return i;
            }
            if (tab.getUserId() != null && theme.equalsIgnoreCase(String.valueOf(tab.getUserId()))) {
                return i;
            }
            // The name comes from com.mellatro.model.TabType, while getType() is compared with
            // the imported TabType.
            if (theme.equalsIgnoreCase(com.mellatro.model.TabType.TIMELINE.name())) {
                if (tab.getType() == TabType.TIMELINE) return i;
            }
        }
        return TABINDEX_ERROR;
    }

    /**
     * Returns the first tab flagged main, otherwise 0. An empty list also yields 0, which is then
     * not a valid position.
     */
    public int mainTabIndex() {
        for (int i = 0; i < tabSettings.size(); i++) {
            if (tabSettings.get(i).getMain()) return i;
        }
        return 0;
    }

    /**
     * Replaces the contents but does not notify the pager. The caller must call
     * notifyDataSetChanged afterwards, or ViewPager will reject the changed count.
     */
    public void setViewList(List<TabEntity> fromApi) {
        tabSettings.clear();
        for (TabEntity tabEntity : fromApi) {
            // Tabs with a null type are dropped, which shifts later positions. From [A, B(null
            // type), C], C ends up at position 1.
            if(tabEntity.getType() == null) continue;
            tabSettings.add(tabEntity);
        }
    }
}
