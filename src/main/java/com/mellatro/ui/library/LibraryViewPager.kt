/*
 * A generic horizontal pager that holds a list of items and hands page view creation and page
 * width to subclasses. Calling update replaces the list and notifies the inner adapter. The
 * adapter then asks the subclass's instantiateItem and getPageWidth for each page, adds the view
 * to the pager and sends clicks to onSelectListener. Selecting a page fires onShowListener with
 * the item at that position. Because getItemPosition returns POSITION_NONE, every notify destroys
 * and rebuilds all pages.
 */
package com.mellatro.ui.library

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

abstract class LibraryViewPager<T> : ViewPager {

  /**
   * Shared by the pager and its inner adapter; it is replaced only through update, so getCount and
   * the indexed lookups read the same list.
   */
  protected val items = mutableListOf<T>()
  private val pagerAdapter: CarouselPagerAdapter

  /**
   * Called when a page view is clicked, with the item and position captured when that page was
   * created.
   */
  var onSelectListener: ((dto: T, position: Int) -> Unit)? = null
  var onShowListener: ((dto: T, position: Int) -> Unit)? = null

  /**
   * Both constructors repeat the same setup, so any change here must be made in the other one too.
   */
  constructor(context: Context) : super(context) {
    pagerAdapter = CarouselPagerAdapter(context)
    adapter = pagerAdapter

    // Turning off clipping lets pages drawn into the padding area stay visible, so neighbouring
    // pages can show at the edges.
    clipToPadding = false
    clipChildren = false

    addOnPageChangeListener(object : OnPageChangeListener {
      override fun onPageScrollStateChanged(position: Int) {}

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      override fun onPageSelected(position: Int) {
        // Indexes the current list, so it assumes the selected position is still within items.
        onShowListener?.invoke(items[position], position)
      }
    })
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    pagerAdapter = CarouselPagerAdapter(context)
    adapter = pagerAdapter

    clipToPadding = false
    clipChildren = false

    addOnPageChangeListener(object : OnPageChangeListener {
      override fun onPageScrollStateChanged(position: Int) {}

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      override fun onPageSelected(position: Int) {
        onShowListener?.invoke(items[position], position)
      }
    })
  }

  fun update(newItems: List<T>) {
    items.clear()
    items.addAll(newItems)
    // Since getItemPosition always returns POSITION_NONE, this drops every existing page and
    // builds them again from the new list.
    pagerAdapter.notifyDataSetChanged()
  }

  abstract fun getPageWidth(position: Int): Float

  abstract fun instantiateItem(container: ViewGroup, position: Int, dto: T): View

  // Sizes the pager to the tallest child so it can wrap its content
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var height = 0
    for (i in 0 until childCount) {
      val view = getChildAt(i)
      // Measuring with an UNSPECIFIED height lets each child report its natural height. For
      // example, children of 120 and 200 px make the pager exactly 200 px tall.
      view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
      val h = view.measuredHeight
      if (h > height) height = h
    }
    // A height of zero, from no children or only zero-height ones, falls back to the incoming
    // height spec.
    if (height != 0) {
      super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
  }

  inner class CarouselPagerAdapter(context: Context) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val dto = items[position]
      val view = instantiateItem(container, position, dto)
      container.addView(view)

      // The dto and position stay valid because each update rebuilds the pages instead of keeping
      // old ones.
      view.setOnClickListener { onSelectListener?.invoke(dto, position) }
      return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
      container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    /**
     * Returns a fraction of the pager width; a subclass returning 0.8 makes each page 80% as wide.
     */
    override fun getPageWidth(position: Int): Float = this@LibraryViewPager.getPageWidth(position)
  }
}
