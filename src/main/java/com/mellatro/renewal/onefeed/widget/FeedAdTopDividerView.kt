/*
 * Draws the sponsored top divider row in one of three colour schemes chosen by an integer XML
 * attribute. Construction inflates and attaches the binding, then initView reads the attribute,
 * maps it to a Type and applies that Type's four colours to the container, the two divider lines
 * and the title. An id with no matching Type throws, so construction fails.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.databinding.RowSponsoredDividerTopBinding

class FeedAdTopDividerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Property initializers run before the init block that follows, so the binding exists when
     * initView uses it.
     */
    private val binding = RowSponsoredDividerTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FeedAdTopDividerView)
        // An absent attribute gives the default 0, which selects NORMAL.
        val viewType = Type.getViewType(array.getInt(0, 0))

        binding.container.setBackgroundColor(viewType.containerBackgroundColor)
        binding.dividerStart.setBackgroundColor(viewType.dividerStartBackgroundColor)
        binding.dividerEnd.setBackgroundColor(viewType.dividerEndBackgroundColor)
        binding.sponsoredTitle.setTextColor(viewType.titleTextColor)

        array.recycle()
    }

    enum class Type(val id: Int) {
        NORMAL(0) {
            override val containerBackgroundColor: Int = Color.parseColor("#ffffff")
            override val titleTextColor: Int = Color.parseColor("#888888")
            override val dividerStartBackgroundColor: Int = Color.parseColor("#efefef")
            override val dividerEndBackgroundColor: Int = Color.parseColor("#efefef")
        },
        BRAND_SERIES(1){
            // A colour int of 0 has zero alpha, so the container draws no background of its own.
            override val containerBackgroundColor: Int = 0
            override val titleTextColor: Int = Color.parseColor("#888888")
            override val dividerStartBackgroundColor: Int = Color.parseColor("#DDDDDD")
            override val dividerEndBackgroundColor: Int = Color.parseColor("#DDDDDD")
        },
        PREMIUM_BRAND_SERIES(2){
            override val containerBackgroundColor: Int = 0
            override val titleTextColor: Int = Color.parseColor("#e1e1e1")
            override val dividerStartBackgroundColor: Int = Color.parseColor("#8a8a8a")
            override val dividerEndBackgroundColor: Int = Color.parseColor("#8a8a8a")
        };

        abstract val containerBackgroundColor: Int
        abstract val titleTextColor: Int
        abstract val dividerStartBackgroundColor: Int
        abstract val dividerEndBackgroundColor: Int

        companion object {
            fun getViewType(id: Int): Type {
                // Scans the entries for a matching id; an unmatched id throws, and the exception
                // leaves the view's constructor.
                return values().find { it.id == id } ?: throw Exception("unknown type")
            }
        }
    }
}
