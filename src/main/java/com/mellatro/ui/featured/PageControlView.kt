/*
 * Draws a row of page indicator dots under a horizontally paged RecyclerView and moves the
 * highlight as the list scrolls. setRecyclerView reads the item count once and builds one
 * ImageView per item through createPageControl, which marks the first dot as selected. It then
 * registers a scroll listener that resets every dot to indicatorDrawableId and highlights the dot
 * at the layout manager's first visible position. Set both drawable ids before calling
 * setRecyclerView, because the dots are built with whatever values they hold at that point.
 */
package com.mellatro.ui.featured

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R

class PageControlView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Dots are kept in adapter order, so index i is the dot for item i.
     */
    private val imageViews = mutableListOf<ImageView>()
    var indicatorDrawableId = R.drawable.shape_page_control_default
    var indicatorSelectedDrawableId = R.drawable.shape_page_control_selected

    fun setRecyclerView(recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
        val itemCount = layoutManager.itemCount
        // With no items, no dots are built, which also stops createPageControl from reading an
        // empty list.
        if (itemCount < 1) return

        // pageControlを作る
        createPageControl(itemCount = itemCount)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 可視コンテンツの中の上側のcontentsの位置を取得する
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // The count is read again on each scroll, but dots are reset only up to the
                // smaller of it and the number built, so items added later get no dot.
                val itemCount = layoutManager.itemCount

                // 画像をリセットする
                if (itemCount > 0) {
                    for (i in 0 until minOf(itemCount, imageViews.size)) {
                        imageViews[i].setImageResource(indicatorDrawableId)
                    }
                }

                // 選択されたページの画像を選択されたものにする
                imageViews.getOrNull(firstVisibleItemPosition)?.setImageResource(indicatorSelectedDrawableId)
            }
        })
    }

    private fun createPageControl(itemCount: Int) {
        if (itemCount > 0) {
            // imageを追加する
            for (i in 0 until itemCount) {
                // imageViewを作り、リソースのXMLを設定し、マージンを指定する
                val imageView = ImageView(context).apply {
                    setImageResource(indicatorDrawableId)
                    // One pixel size is used for both width and height, and half of it for each
                    // side margin; if it resolves to 20px, each dot gets 10px per side, leaving
                    // 20px between neighbours.
                    val size = resources.getDimensionPixelSize(R.dimen.margin_8dp)

                    layoutParams = LayoutParams(size, size).apply {
                        val margin = size / 2
                        setMargins(margin, 0, margin, 0)
                    }
                }

                // 作ったimageViewを格納
                imageViews.add(imageView)

                // imageViewを追加
                addView(imageView)
            }
        }

        // 最初のimageViewを選択されたものに変更
        imageViews[0].setImageResource(indicatorSelectedDrawableId)
    }
}
