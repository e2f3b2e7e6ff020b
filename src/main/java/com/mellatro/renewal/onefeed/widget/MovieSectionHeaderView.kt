/*
 * Renders a feed section header made of a title, an icon and a schedule line, inflated into this
 * ConstraintLayout. At construction, a styled integer attribute picks a Type, whose colors style
 * the title and icon tint and whose flag shows or hides the schedule. Callers then build an
 * Attribute through its Builder and pass it to setParams, which replaces the title, schedule text
 * and icon.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.databinding.ViewMovieSectionHeaderBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show

class MovieSectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Declared above the init block so the layout is inflated and attached before initView reads
     * it, since Kotlin runs initializers in declaration order.
     */
    private val binding: ViewMovieSectionHeaderBinding =
        ViewMovieSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each constant maps the integer read from layout XML to a title color, an icon tint and
     * whether the schedule line is visible.
     */
    enum class Type(val id: Int) {
        NORMAL(0) {
            override val titleTextColor: Int = Color.parseColor("#222222")
            override val shouldShowSchedule = false
            override val iconTintColor: Int = Color.parseColor("#4e79e9")
        },
        ON_AIR(1) {
            override val titleTextColor: Int = Color.parseColor("#ed5555")
            override val shouldShowSchedule = true
            override val iconTintColor: Int = Color.parseColor("#ed5555")
        },
        BROADCAST(2) {
            override val titleTextColor: Int = Color.parseColor("#222222")
            override val shouldShowSchedule = true
            override val iconTintColor: Int = Color.parseColor("#4e79e9")
        },
        NO_MENU(3) {
            override val titleTextColor: Int = Color.parseColor("#222222")
            override val shouldShowSchedule = false
            override val iconTintColor: Int = Color.parseColor("#4e79e9")
        };

        abstract val titleTextColor: Int
        abstract val shouldShowSchedule: Boolean
        abstract val iconTintColor: Int

        companion object {
            /**
             * Linear search over the constants: id 2 returns BROADCAST, and an id outside 0 to 3
             * throws.
             */
            fun getViewType(id: Int): Type = values().firstOrNull { it.id == id } ?: throw Exception("unknown type")
        }
    }

    class Attribute(
        val title: String?,
        val startSchedule: String?,
        val endSchedule: String?,
        @DrawableRes val icon: Int?,
    ) {
        /**
         * Fields default to empty strings, so a build without schedule calls yields a schedule
         * that renders as the separator alone.
         */
        data class Builder(
            var title: String = "",
            var startSchedule: String = "",
            var endSchedule: String = "",
            @DrawableRes var icon: Int? = null
        ) {
            fun title(title: String) = apply { this.title = title }
            fun startSchedule(startSchedule: String) = apply { this.startSchedule = startSchedule }
            fun endSchedule(endSchedule: String) = apply { this.endSchedule = endSchedule }
            fun icon(@DrawableRes icon: Int) = apply { this.icon = icon }
            fun build() = Attribute(title, startSchedule, endSchedule, icon)
        }
    }

    init {
        initView(context, attrs, defStyle)
    }

    fun setParams(params: Attribute) {
        binding.title.text = params.title
        // Joins the two bounds with a separator, so "10:00" and "11:00" become "10:00〜11:00".
        binding.schedule.text = "${params.startSchedule}〜${params.endSchedule}"
        // A null icon falls back to the same drawable that initView sets.
        binding.icon.setImageResource(params.icon ?: R.drawable.ic_search_svg)
        binding.icon.imageTintList = ColorStateList.valueOf(Color.parseColor("#FC595B"))
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MovieSectionHeaderView)
        // Reads index 0 of the styleable array, which defaults to 0 when the attribute is absent,
        // so the view starts as NORMAL.
        val viewType = Type.getViewType(array.getInt(0, 0))

        binding.icon.setImageResource(R.drawable.ic_search_svg)
        binding.title.text = "モビリティ"
        binding.title.setTextColor(viewType.titleTextColor)
        binding.icon.imageTintList = ColorStateList.valueOf(viewType.iconTintColor)

        when (viewType.shouldShowSchedule) {
            true -> binding.schedule.show()
            false -> binding.schedule.gone()
        }

        // Returns the TypedArray to the framework once all reads are done.
        array.recycle()
    }
}
