/*
 * Shows discussions as horizontally paged CommunityNewsNoticeView cards. setDiscussions replaces
 * the backing list, and the adapter then rebuilds every page. Each page is 70% of the pager's
 * width, and padding with clipping turned off lets the neighbouring cards show at the sides.
 */
package com.mellatro.ui.community

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mellatro.R
import com.mellatro.model.CommunityDiscussionDto

class CommunityNewsNoticeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    companion object {
        /**
         * Fraction of the pager's width given to each page, which leaves room for the next card to
         * show.
         */
        private const val pageWidth = .7f
    }

    /**
     * Assigned in init, so it is ready before any call to setDiscussions.
     */
    private lateinit var pagerAdapter: MyPagerAdapter
    /**
     * Shared with the inner adapter, whose getCount and instantiateItem read it directly.
     */
    private val items = ArrayList<CommunityDiscussionDto>()

    init {
        resources.getDimensionPixelSize(R.dimen.material_size_02).let {
            setPadding(it, 0, it, 0)
        }
        pageMargin = resources.getDimensionPixelSize(R.dimen.material_size_01_5)
        pagerAdapter = MyPagerAdapter(context)
        adapter = pagerAdapter
        // Together with clipChildren off and the side padding, this lets neighbouring pages draw
        // into the padded area.
        clipToPadding = false
        clipChildren = false
    }

    var onClickViewCommunityNewsButtonListener: ((CommunityDiscussionDto) -> Unit)? = null

    /**
     * The items are copied into the pager's own list, so later changes to the caller's list are
     * not seen until the next call.
     */
    fun setDiscussions(discussions: List<CommunityDiscussionDto>) {
        items.clear()
        items.addAll(discussions)
        pagerAdapter.notifyDataSetChanged()
    }

    inner class MyPagerAdapter(context: Context) : PagerAdapter() {
        /**
         * instantiateItem returns the page view itself as its key, so identity is a plain equality
         * check.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun getCount(): Int = items.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val dto = items[position]
            // Built without attrs, so each page uses the multi-item layout.
            val view = CommunityNewsNoticeView(context).apply { applyDiscussion(dto) }
            container.addView(view)
            // The pager's current listener is copied at creation. A listener assigned later
            // reaches only pages built after that.
            view.onClickViewCommunityNewsButtonListener = onClickViewCommunityNewsButtonListener
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so each page
         * picks up the new items and the current listener.
         */
        override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

        override fun getPageWidth(position: Int): Float {
            return pageWidth
        }
    }
}
