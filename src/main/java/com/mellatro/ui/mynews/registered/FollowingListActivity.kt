/*
 * Shows the user's followed users and keywords in two swipeable tabs, and lets them add more
 * through a search screen. initTabs, run from onCreate, wires up the pager, tabs, add button and
 * back button. The add button starts the search screen with a request code picked by the current
 * tab, and onActivityResult uses that code to switch to the matching tab and reload its fragment.
 * Leaving through the back button first writes the followed query ids into the cached foundation
 * data.
 */
package com.mellatro.ui.mynews.registered

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mellatro.R
import com.mellatro.comm.dto.FollowingQueryList
import com.mellatro.constants.RequestCode
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.service.UserService
import com.mellatro.view.activity.mynews.SearchInterestActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_mynews_following.*

@AndroidEntryPoint
class FollowingListActivity : Hilt_FollowingListActivity() {

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, FollowingListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mynews_following)
        initTabs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // These request codes match those passed to SearchInterestActivity.start below:
            // REQUEST_CODE_MOD_KEYWORDS for the keyword tab, REQUEST_CODE_MOD_USERS for the user
            // tab. The result code is not checked, so the tab reloads on any return.
            RequestCode.REQUEST_CODE_MOD_KEYWORDS -> {
                viewPager.currentItem = FollowingListTabModel.KEYWORD.ordinal
                // On a FragmentPagerAdapter, instantiateItem returns the fragment already attached
                // at that position, so reload runs on the list the pager shows. If the cast fails,
                // nothing is reloaded.
                val f = viewPager.adapter?.instantiateItem(
                    viewPager,
                    FollowingListTabModel.KEYWORD.ordinal
                ) as? FollowingsListFragment
                f?.reload()
            }
            RequestCode.REQUEST_CODE_MOD_USERS -> {
                viewPager.currentItem = FollowingListTabModel.USER.ordinal
                val f = viewPager.adapter?.instantiateItem(
                    viewPager,
                    FollowingListTabModel.USER.ordinal
                ) as? FollowingsListFragment
                f?.reload()
            }
        }
    }

    private fun initTabs() {
        // The limit equals the tab count, so every tab's fragment stays attached while the other
        // tab is shown.
        viewPager.offscreenPageLimit = FollowingListTabModel.values().size
        viewPager.adapter = FollowingListPagerAdapter(supportFragmentManager)
        viewPager.apply {
            pageMargin = 68
            setPageMarginDrawable(R.color.transparent)
        }
        tabLayout.setupWithViewPager(viewPager)
        mynews_follow_new_picker.setOnClickListener {
            // of throws for an unknown position, but the pager only has positions for the two enum
            // values.
            when (FollowingListTabModel.of(viewPager.currentItem)) {
                FollowingListTabModel.USER -> {
                    SearchInterestActivity.start(
                        this,
                        RequestCode.REQUEST_CODE_MOD_USERS
                    )
                }
                FollowingListTabModel.KEYWORD -> {
                    SearchInterestActivity.start(
                        this,
                        RequestCode.REQUEST_CODE_MOD_KEYWORDS
                    )
                }
            }
        }
        back.setOnClickListener {
            // Only this button runs updateCache before going back; the system back gesture goes
            // through the normal back handling without it.
            updateCache()
            super.onBackPressed()
        }
    }

    private fun updateCache() {
        val localFollowingQueryList = UserService.getInstance().getFollowingQueryIds()
        val entity = FoundationDataLogic.getInstance()
        val dto = FollowingQueryList()
        // The cached list is rebuilt from the ids UserService holds now, so removals made on these
        // tabs are carried over as well as additions.
        for (queryId in localFollowingQueryList) {
            dto.add(queryId)
        }
        // When no cached data exists, the safe call skips the assignment, and setDataToCache
        // receives whatever a second load returns.
        entity.loadDataFromCache()?.followingQueryIds = dto
        entity.setDataToCache(entity.loadDataFromCache())
    }
}
