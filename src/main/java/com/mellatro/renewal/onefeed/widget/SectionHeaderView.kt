/*
 * A header row whose look is fixed once at construction and whose content is filled in later.
 * initView reads a Type id from XML, writes a placeholder icon and title, then applies that Type's
 * title color, icon tint and the visibility of the schedule and menu. setParams afterwards
 * replaces the title, schedule text, icon and menu listener but leaves colors and visibility
 * untouched, so a Type that hides the schedule keeps it hidden even when schedule strings are
 * passed.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.databinding.ViewSectionHeaderBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show

class SectionHeaderView : ConstraintLayout {

  private lateinit var binding: ViewSectionHeaderBinding

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
    context, attrs, defStyle
  ) {
    // Must run before initView, which writes to the binding; inflating with attachToRoot true
    // makes the layout this view's own children.
    binding = ViewSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    initView(context, attrs, defStyle)
  }

  fun setParams(params: Attribute) {
    binding.title.text = params.title
    // Joins the two strings with a wave dash, so "10:00" and "11:00" become "10:00〜11:00"; the
    // Builder's empty defaults yield only the dash.
    binding.schedule.text = "${params.startSchedule}\u301c${params.endSchedule}"
    // A null icon, the Builder default, falls back to the same search drawable that initView sets.
    binding.icon.setImageResource(params.icon ?: R.drawable.ic_search_svg)
    binding.menuContainer.setOnClickListener(params.menuClickListener)
  }

  private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
    val ta = context.obtainStyledAttributes(attrs, R.styleable.SectionHeaderView)

    // The attribute defaults to 0 when missing, giving NORMAL; an id outside 0 to 3 makes
    // getViewType throw and the view fails to construct.
    val viewType = Type.getViewType(ta.getInt(0, 0))

    binding.icon.setImageResource(R.drawable.ic_search_svg)
    binding.title.text = "モビリティ"

    binding.title.setTextColor(viewType.titleTextColor)
    // The tint is a single color for every state, taken from the Type.
    binding.icon.imageTintList = ColorStateList.valueOf(viewType.iconTintColor)

    if (viewType.shouldShowSchedule) {
      binding.schedule.show()
    } else {
      binding.schedule.gone()
    }

    if (viewType.shouldShowMenu) {
      binding.menuContainer.show()
    } else {
      binding.menuContainer.gone()
    }

    ta.recycle()
  }

  /**
   * [setParams]に渡す値.
   */
  class Attribute(
    val title: String,
    val startSchedule: String,
    val endSchedule: String,
    @DrawableRes
    val icon: Int?,
    val menuClickListener: View.OnClickListener?
  ) {
    /**
     * Attributeのビルダー.
     */
    data class Builder(
      var title: String = "",
      var startSchedule: String = "",
      var endSchedule: String = "",
      @DrawableRes
      var icon: Int? = null,
      var menuClickListener: View.OnClickListener? = null
    ) {

      fun title(title: String) = apply { this.title = title }

      fun startSchedule(startSchedule: String) = apply { this.startSchedule = startSchedule }

      fun endSchedule(endSchedule: String) = apply { this.endSchedule = endSchedule }

      fun icon(icon: Int) = apply { this.icon = icon }

      fun menuClickListener(menuClickListener: View.OnClickListener) =
        apply { this.menuClickListener = menuClickListener }

      fun build() = Attribute(
        title = title,
        startSchedule = startSchedule,
        endSchedule = endSchedule,
        icon = icon,
        menuClickListener = menuClickListener
      )
    }
  }

  /**
   * Each entry fixes four display choices that are read only in initView; ON_AIR differs from
   * BROADCAST only in its title and icon colors, and NO_MENU is the only entry that hides the
   * menu.
   */
  enum class Type(
    val id: Int
  ) {
    NORMAL(0) {
      override val titleTextColor: Int
        get() = Color.parseColor("#222222")
      override val shouldShowSchedule: Boolean
        get() = false
      override val shouldShowMenu: Boolean
        get() = true
      override val iconTintColor: Int
        get() = Color.parseColor("#4e79e9")
    },
    ON_AIR(1) {
      override val titleTextColor: Int
        get() = Color.parseColor("#dc143c")
      override val shouldShowSchedule: Boolean
        get() = true
      override val shouldShowMenu: Boolean
        get() = true
      override val iconTintColor: Int
        get() = Color.parseColor("#ed5555")
    },
    BROADCAST(2) {
      override val titleTextColor: Int
        get() = Color.parseColor("#222222")
      override val shouldShowSchedule: Boolean
        get() = true
      override val shouldShowMenu: Boolean
        get() = true
      override val iconTintColor: Int
        get() = Color.parseColor("#4e79e9")
    },
    NO_MENU(3) {
      override val titleTextColor: Int
        get() = Color.parseColor("#222222")
      override val shouldShowSchedule: Boolean
        get() = false
      override val shouldShowMenu: Boolean
        get() = false
      override val iconTintColor: Int
        get() = Color.parseColor("#4e79e9")
    };

    abstract val titleTextColor: Int
    abstract val shouldShowSchedule: Boolean
    abstract val shouldShowMenu: Boolean
    abstract val iconTintColor: Int

    companion object {
      /**
       * Looks up by id rather than ordinal; here the two match because the ids run 0 to 3 in
       * declaration order.
       */
      @Throws(Exception::class)
      fun getViewType(id: Int): Type =
        values().find { it.id == id } ?: throw Exception("unknown type")
    }
  }

}
