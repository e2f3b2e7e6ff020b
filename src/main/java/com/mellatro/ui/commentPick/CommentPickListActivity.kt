/*
 * Opens a screen of tabbed comment-pick lists, starting on the tab that matches a given reason
 * key. `start` puts the key and a `PickViewDto` into the launch intent. `onCreate` sets the
 * layout, then `initTabs` reads both extras back, builds the pager adapter from the DTO and
 * selects the page at the index of the matching `CommentPickTabModel` value. The pager's page
 * order must therefore follow the enum's declaration order.
 */
package com.mellatro.ui.commentPick

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mellatro.R
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.view.activity.ActivityBase

class CommentPickListActivity : ActivityBase() {

    companion object {
        private const val SELECTED_TAB_KEY = "selected_tab_key"
        private const val DTO_KEY_PARAM = "dto_param"

        @JvmStatic
        fun start(context: Context, reasonKey: String, dto: PickViewDto) {
            val intent = Intent(context, CommentPickListActivity::class.java)
            intent.putExtra(SELECTED_TAB_KEY, reasonKey)
            intent.putExtra(DTO_KEY_PARAM, dto)
            context.startActivity(intent)
        }
    }

    private lateinit var selectedTabModel: CommentPickTabModel
    private lateinit var adapter: CommentPickPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_pick_list)
        initTabs()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initTabs() {
        findViewById<TextView>(R.id.title).text = getString(R.string.comment_pick_list_title)
        val intent = intent
        // The `!!` throws if the activity was launched without the extra that `start` sets.
        val key = intent.getStringExtra(SELECTED_TAB_KEY)!!
        selectedTabModel = CommentPickTabModel.getReason(key)
        val dto = intent.getSerializableExtra(DTO_KEY_PARAM) as PickViewDto
        adapter = CommentPickPagerAdapter(supportFragmentManager, dto)
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // The limit equals the number of tab values, so no tab's page is torn down while swiping
        // between tabs.
        pager.offscreenPageLimit = CommentPickTabModel.values().size
        pager.adapter = adapter
        // The enum ordinal is the page index; for example, the second-declared value opens page 1.
        pager.currentItem = selectedTabModel.ordinal
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // The adapter is attached to the pager before this call because the tab layout builds its
        // tabs from the pager's adapter.
        tabLayout.setupWithViewPager(pager)
        findViewById<ImageView>(R.id.back_key).setOnClickListener {
            onBackPressed()
        }
    }
}
