/*
 * Abstract base for screens made of a header, a ViewPager and a TabLayout bound to the pager.
 * Subclasses supply the pager adapter and header title, and may override the header color and the
 * setupPager and saveActionSelectTab hooks. onCreate binds the views before any setup, and
 * initPager then sets the adapter, selects the tab from the "active-tab" extra and links the tabs.
 */
package com.mellatro.view.activity.ranking;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.legacy.R;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.widget.header.Header;

public abstract class FixedTabActivity extends ActivityBase {

    @BindView(R.id.header) Header header;
    @BindView(R.id.pager) ViewPager viewPager;
    @BindView(com.mellatro.R.id.tab_container) TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mellatro.R.layout.activity_follow);
        // Binding must come before initUIComponents, since the header, pager and tabs are null
        // until ButterKnife fills them.
        ButterKnife.bind(this);

        initUIComponents();
    }

    @Override
    protected void onDestroy() {
        if (header != null) {
            header.destroy();
            header.removeAllViews();
            header = null;
        }

        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager = null;
        }

        if (tabLayout != null) {
            tabLayout.removeAllViews();
            tabLayout = null;
        }

        super.onDestroy();
    }

    /**
     * Called once from initPager with the support fragment manager; the returned adapter supplies
     * the pages and, through setupWithViewPager, the tabs.
     */
    protected abstract FragmentPagerAdapter createAdapter(FragmentManager fragmentManager);
    protected abstract String headerTitle();

    /**
     * Defaults to the NP_BLUE color resource; subclasses may override it.
     */
    protected int headerColor() {
        return ContextCompat.getColor(getApplicationContext(), com.mellatro.R.color.NP_BLUE);
    }

    private void initUIComponents() {
        header.setTitle(headerTitle());
        header.setColor(headerColor());
        header.showBackButton(this);

        initPager();
    }

    protected void initPager() {
        FragmentPagerAdapter adapter = createAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page the user settles on is passed to the subclass hook.
                saveActionSelectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The listener is registered before this call, and a missing "active-tab" extra opens the
        // first tab (index 0).
        selectTab(getIntent().getIntExtra("active-tab", 0));
        setupPager(viewPager);
        // Linked last, after the subclass hook, so the tabs reflect the adapter and any setup done
        // in setupPager.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void selectTab(int position) {
        viewPager.setCurrentItem(position);
        // Calling the hook directly covers the case where setCurrentItem keeps the current page,
        // such as the default tab 0, which fires no onPageSelected.
        saveActionSelectTab(position);
    }

    protected void setupPager(ViewPager viewPager) {
        // nop
    }

    protected void saveActionSelectTab(int position) {
        // nop
    }
}
