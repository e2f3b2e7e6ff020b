/*
 * Shows a compact news item with its title, publisher, elapsed time, pick count and up to six
 * picker faces. The layout is inflated and the face views are collected once, at construction.
 * setNews stores the item and fills the texts and faces, and a tap on the base view hands the
 * stored item to the listener. Each measure pass re-tunes how far the faces overlap.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.extensions.loadUserIcon
import com.mellatro.extensions.show
import com.mellatro.model.PickedNewsModel
import com.mellatro.util.PixelCalculator

class SmallNewsView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * These are the six face slots in layout order. Index 0 keeps its own margin, and the other
     * five get the negative overlap margin.
     */
    private val icons: Array<ImageView>

    private var news: PickedNewsModel? = null
    private var clickListener: ((PickedNewsModel) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_small_news, this)
        icons = arrayOf(
                findViewById(R.id.small_news_face1),
                findViewById(R.id.small_news_face2),
                findViewById(R.id.small_news_face3),
                findViewById(R.id.small_news_face4),
                findViewById(R.id.small_news_face5),
                findViewById(R.id.small_news_face6)
        )
        initClickListeners()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Overlap the picker faces so that all of them fit beside the pick count
        val faceContainerWidth = findViewById<ImageView>(R.id.small_news_face1).width * 6
        // This is the overflow in pixels: the row of six faces plus the pick count, minus this
        // view's width. The child widths come from the last layout, so before the first layout
        // both are 0, the value is negative, and the 6dp floor below wins.
        val faceMarginSpace = findViewById<TextView>(R.id.small_news_pick_count).width + faceContainerWidth - measuredWidth
        // The overflow is spread over the five gaps between six faces, and the overlap is never
        // less than 6dp. For example, faces 50px wide, a pick count 60px wide and a view 250px
        // wide give (300 + 60 - 250) / 5 = 22px.
        val maxMinus = Math.max(faceMarginSpace / 5, PixelCalculator.dpToPixel(6))
        for (i in 1 until icons.size) {
            val params = icons[i].layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(-maxMinus, 0, 0, 0)
            icons[i].requestLayout()
        }
    }

    fun setNews(news: PickedNewsModel) {
        this.news = news
        setTexts(news)
        setPickers(news)
    }

    fun setOnClickListener(listener: (PickedNewsModel) -> Unit) {
        clickListener = listener
    }

    private fun initClickListeners() {
        findViewById<LinearLayout>(R.id.small_news_view_base).setOnClickListener {
            // A tap before setNews does nothing, because news is still null.
            news?.also {
                clickListener?.invoke(it)
            }
        }
    }

    private fun setTexts(news: PickedNewsModel) {
        findViewById<CustomTextView>(R.id.small_news_view_title_view).text = news.title
        findViewById<CustomTextView>(R.id.small_news_view_publisher_view).text = news.publisher
        findViewById<PassedTimeTextView>(R.id.small_news_view_publish_date).setDate(news.published)
        findViewById<TextView>(R.id.small_news_pick_count).text = (news.pickCount ?: 0).toString()
    }

    private fun setPickers(news: PickedNewsModel) {
        for (i in 0 until icons.size) {
            // Faces beyond the picker list are set gone, so with fewer than six pickers the unused
            // slots take no space. Pickers past the sixth are not shown.
            if (news.pickers.size > i) {
                icons[i].show()
                icons[i].loadUserIcon(news.pickers[i])
            } else {
                icons[i].gone()
            }
        }
    }
}
