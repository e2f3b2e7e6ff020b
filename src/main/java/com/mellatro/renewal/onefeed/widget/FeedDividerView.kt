/*
 * Draws a divider whose height and color are first taken from a style-attribute type and can then
 * be overridden through setParams. The constructor inflates the row layout and maps the attribute
 * to a Type. It then applies that type's dp height and color to the inner view. setParams later
 * changes only the fields that are non-null, and it ignores a height of zero or less.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.databinding.RowDividerBinding
import com.mellatro.util.PixelCalculator

class FeedDividerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    enum class Type(val id: Int) {
        NORMAL(0) { override val height_dp = 12
            override val divider_color = Color.parseColor("#f5f5f5")},
        LOW_12(1) { override val height_dp = 12
            override val divider_color = Color.parseColor("#EFEFEF")};

        /**
         * Each constant supplies its own values; both use 12 dp and differ only in color.
         */
        abstract val height_dp: Int
        abstract val divider_color: Int
        companion object {
            fun getViewType(id: Int): Type {
                return Type.values().find { it.id == id }
                        ?: throw Exception("unknown type")
            }
        }
    }

    private lateinit var binding: RowDividerBinding
    class Attribute(
            val heightDp: Int?,
            val dividerColor: Int?,
    ) {

        /**
         * heightDp defaults to 0 rather than null, so an Attribute built without calling heightDp
         * carries 0, which setParams skips.
         */
        data class Builder(
                var heightDp: Int = 0,
                var dividerColor: Int? = null
        ) {
            fun heightDp(heightDp: Int) = apply { this.heightDp = heightDp }
            fun dividerColor(dividerColor: Int) = apply { this.dividerColor = dividerColor }
            fun build() = Attribute(heightDp, dividerColor)
        }
    }


    init {
        binding = RowDividerBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs, defStyle)
    }

    fun setParams(params: Attribute) {
        params.heightDp?.let {
            // Zero or negative heights are ignored, e.g. heightDp 0 leaves the 12 dp height set in
            // initView unchanged.
            if (it <= 0) return@let
            binding.view.layoutParams.height = PixelCalculator.dpToPixel(it)
        }
        // A null color keeps whatever background initView applied from the type.
        params.dividerColor?.let {
            binding.view.setBackgroundColor(it)
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.FeedDividerView).apply {
                val type = Type.getViewType(getInt(R.styleable.FeedDividerView_type, 0))

            // The context is passed to dpToPixel only in the layout editor's edit mode; at run
            // time null is passed instead.
            binding.view.layoutParams.height =
                    PixelCalculator.dpToPixel(if (isInEditMode) context else null, type.height_dp)
            binding.view.setBackgroundColor(type.divider_color)
            recycle()
        }
    }
}
