/*
 * Shows premium article, book and movie lists as three pager pages under a radio-button tab bar,
 * and keeps the two in step. start picks the opening tab by name. The Tab enum's ordinal is both
 * the pager position and the adapter index. A radio tap moves the pager, and a page selection
 * checks the matching button. Opening a tab and each settling scroll send an analytics event
 * carrying the from extra.
 */
package com.mellatro.ui.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.gone
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.tracking.action.impl.OpenPremiumBookTab
import com.mellatro.tracking.action.impl.OpenPremiumMovieTab
import com.mellatro.tracking.action.impl.OpenPremiumNewsTab
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.widget.header.Header

class PremiumContentsTabActivity : ActivityBase() {

    companion object {
        /**
         * Extra key holding the Tab value itself (enums are Serializable), not the tab name
         * string.
         */
        private const val EXTRA_PARAMS = "initial-tab"
        private const val EXTRA_FROM = "from"

        @JvmStatic
        fun start(context: Context, from: String) {
            start(context, null, from)
        }

        @JvmStatic
        fun start(context: Context, initialTab: String?, from: String) {
            val intent = Intent(context, PremiumContentsTabActivity::class.java)
            intent.putExtra(EXTRA_PARAMS, Tab.byTabName(initialTab))
            intent.putExtra(EXTRA_FROM, from)
            context.startActivity(intent)
        }
    }

    private val initialTab: Tab
        get() {
            val intent = (intent.getSerializableExtra(EXTRA_PARAMS)) as? Tab
            return intent ?: Tab.ARTICLE
        }

    private val from: String?
        get() = intent.getStringExtra(EXTRA_FROM)

    /**
     * Declaration order must match MyPagerAdapter positions 0, 1, 2, because ordinal is used as
     * the page index and of() maps a page back to a tab.
     */
    enum class Tab(val tabName: String, @IdRes val id: Int) {
        ARTICLE("news", R.id.tab_article),
        BOOK("book", R.id.tab_book),
        MOVIE("movie", R.id.tab_movie);

        companion object {
            fun of(index: Int): Tab {
                // Throws ArrayIndexOutOfBoundsException for any index outside 0..2.
                return values()[index]
            }

            fun byTabName(tabName: String?): Tab? {
                // Matches on the tabName strings, so "book" gives BOOK while null or any other
                // string gives null.
                return values().find { it.tabName == tabName }
            }

            fun byId(id: Int): Tab? {
                for (tab in values()) {
                    if (id == tab.id) {
                        return tab
                    }
                }
                return null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_contents_tab)
        initUIComponents()
    }

    fun initUIComponents() {
        findViewById<Header>(R.id.header).showBackButton(this)

        // Registered before the initial check below so that checking the opening tab also moves
        // the pager to it.
        findViewById<RadioGroup>(R.id.contentsRadioGroup).setOnCheckedChangeListener { _, checkedId ->
            Tab.byId(checkedId)?.let {
                findViewById<ViewPager>(R.id.contentsViewPager).setCurrentItem(it.ordinal, true)
            }
        }

        findViewById<ViewPager>(R.id.contentsViewPager).adapter = MyPagerAdapter(supportFragmentManager)
        // Runs after the adapter is set so the radio listener's setCurrentItem has pages to move
        // to; for the default ARTICLE the pager is already at position 0.
        findViewById<RadioGroup>(R.id.contentsRadioGroup).check(initialTab.id)

        // Logs the opening tab once here; the page listener added below only logs later scrolls.
        when (initialTab) {
            Tab.ARTICLE -> MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumNewsTab(from), false)
            Tab.BOOK -> MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumBookTab(from), false)
            Tab.MOVIE -> MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumMovieTab(from), false)
        }

        findViewById<ViewPager>(R.id.contentsViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Keeps the radio bar in step with swipes; the radio listener then asks for the
                // page the pager already holds, so the two listeners do not bounce back and forth.
                findViewById<RadioGroup>(R.id.contentsRadioGroup).check(Tab.of(position).id)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Logs each time the pager enters the settling state, from a swipe or from a
                // smooth scroll started by a radio tap, using currentItem at that moment.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    when (Tab.of(findViewById<ViewPager>(R.id.contentsViewPager).currentItem)) {
                        Tab.ARTICLE -> MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumNewsTab(from), false)
                        Tab.BOOK -> MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumBookTab(from), false)
                        Tab.MOVIE -> MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumMovieTab(from), false)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })

        if (UserLogic.getInstance().isPaidUser) {
            val paywall = findViewById<LinearLayout>(R.id.payWall)
            paywall.gone()
        }

        findViewById<Button>(R.id.subscribeButton).setOnClickListener {
            val params = SubscribeParams.builder()
                    .from(SubscribeParams.FROM.PREMIUM_CONTENTS_BANNER)
                    .build()
            PremiumPlanActivity.start(this, params)
        }

    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs only
     * for pages not yet created.
     */
    class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): PremiumContentsFragment {
            when (position) {
                0 -> return PremiumContentsFragment.newInstance(PremiumContentsType.ARTICLE)
                1 -> return PremiumContentsFragment.newInstance(PremiumContentsType.BOOK)
                2 -> return PremiumContentsFragment.newInstance(PremiumContentsType.MOVIE)
                else -> throw IllegalArgumentException()
            }
        }

        override fun getCount(): Int {
            // Must equal the number of Tab values; MEDIA in PremiumContentsType has no page here.
            return 3
        }
    }
}
