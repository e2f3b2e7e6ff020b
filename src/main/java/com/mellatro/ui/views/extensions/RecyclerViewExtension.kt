/*
 * Provides three independent RecyclerView helpers: a paging trigger check for linear layouts, a
 * scroll listener that reports the first fully visible position, and a lookup of the snapped pager
 * position.
 */
package com.mellatro.ui.views.extensions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/*
 * RecyclerViewが一番下に来てるかを返却します。
 * ページを読み込むタイミングを算出できます。
 */
fun RecyclerView.isPageLoadPosition(): Boolean {
    val itemCount = this.adapter?.itemCount ?: 0
    val childCount = this.childCount
    val layoutManager = this.layoutManager

    return when (layoutManager) {
        is LinearLayoutManager -> {
            val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
            // Example: with 30 items and the first visible at 20, 30 <= 30 is true. With no
            // adapter or no items, itemCount is 0 and findFirstVisibleItemPosition gives -1, so 0
            // <= 9 is also true.
            itemCount <= firstVisibleItemPos + 10 || itemCount == childCount + firstVisibleItemPos
        }
        else -> false
    }
}

/*
* RecyclerViewPagerのログを対処するヘルパーです。
*/
fun RecyclerView.bindViewableLogListenerOfPager(sendLog: (Int) -> Unit) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Runs on every scroll callback, so the same position can be sent many times.
            val position = ViewUtils.findFirstCompletelyVisibleItemPosition(recyclerView)
            sendLog(position)
        }
    }
    this.addOnScrollListener(listener)
}

/*
* PagerSnapHelperでスナップされている表示位置を返します。取得できない場合は-1を返します。
*/
fun RecyclerView.getPagerSnappedDisplayPosition(): Int {
    val layoutManager = this.layoutManager ?: return -1
    // A fresh helper that is never attached to this view is used only for its snap-view
    // calculation on the layout manager.
    val pagerSnapHelper = PagerSnapHelper()
    val snapView = pagerSnapHelper.findSnapView(layoutManager) ?: return -1
    return layoutManager.getPosition(snapView)
}
