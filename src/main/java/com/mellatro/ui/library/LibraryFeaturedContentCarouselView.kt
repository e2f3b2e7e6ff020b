/*
 * Shows featured library content as a horizontally paged carousel with a page indicator below it,
 * and reports page changes and taps through two optional callbacks. Callers fill it with update.
 * update replaces the shared item list that the inner adapter reads for its count and for each
 * page's content, then rebuilds every page and resets the indicator. Swiping to a page moves the
 * indicator and passes that page's item to onShowListener. Tapping a page passes its item to
 * onSelectListener.
 */
package com.mellatro.ui.library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mellatro.R
import com.mellatro.comm.dto.LibraryFeaturedContentDto
import com.mellatro.comm.dto.LibraryFeaturedContentDto.ContentType.BOOK
import com.mellatro.comm.dto.LibraryFeaturedContentDto.ContentType.IMAGE
import com.mellatro.comm.dto.LibraryFeaturedContentDto.ContentType.MOVIE_SERIES
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.util.ImageUtils
import com.mellatro.view.widget.PageControl

class LibraryFeaturedContentCarouselView : FrameLayout {
    /**
     * Each constructor runs the same setup: inflate the layout into this frame, bind the indicator
     * and give the pager the adapter. With no primary constructor, Kotlin runs the property
     * initializers, including items, before this body even though they are declared below.
     */
    constructor(context: Context): super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_library_featured_content_carousel, this)
        pageControl = findViewById(R.id.page_control)
        adapter = CarouselPagerAdapter(getContext())
        val pager = findViewById<ViewPager>(R.id.pager).apply {
            adapter = this@LibraryFeaturedContentCarouselView.adapter
            // With clipping off and equal side padding, the neighbouring pages show inside the
            // padding on each side, and pageMargin spaces the pages by the same amount.
            clipToPadding = false
            val padding = context.resources.getDimensionPixelSize(R.dimen.material_size_02)
            setPadding(padding, 0, padding, 0)
            pageMargin = padding
            clipChildren = false
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // position indexes items, which update keeps in step with the adapter count.
                // update does not call onShowListener itself.
                override fun onPageSelected(position: Int) {
                    pageControl.setPage(position)
                    onShowListener?.invoke(items[position], position)
                }
            })
        }
    }

    /**
     * Same setup as the one-argument constructor; attrs go only to FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_library_featured_content_carousel, this)
        pageControl = findViewById(R.id.page_control)
        adapter = CarouselPagerAdapter(getContext())
        val pager = findViewById<ViewPager>(R.id.pager).apply {
            adapter = this@LibraryFeaturedContentCarouselView.adapter
            clipToPadding = false
            val padding = context.resources.getDimensionPixelSize(R.dimen.material_size_02)
            setPadding(padding, 0, padding, 0)
            pageMargin = padding
            clipChildren = false
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    pageControl.setPage(position)
                    onShowListener?.invoke(items[position], position)
                }
            })
        }
    }

    /**
     * Same setup again; attrs and defStyleAttr go only to FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_library_featured_content_carousel, this)
        pageControl = findViewById(R.id.page_control)
        adapter = CarouselPagerAdapter(getContext())
        val pager = findViewById<ViewPager>(R.id.pager).apply {
            adapter = this@LibraryFeaturedContentCarouselView.adapter
            clipToPadding = false
            val padding = context.resources.getDimensionPixelSize(R.dimen.material_size_02)
            setPadding(padding, 0, padding, 0)
            pageMargin = padding
            clipChildren = false
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    pageControl.setPage(position)
                    onShowListener?.invoke(items[position], position)
                }
            })
        }
    }

    /**
     * Receives the tapped item and its page index; while null, taps do nothing.
     */
    var onSelectListener: ((LibraryFeaturedContentDto, Int) -> Unit)? = null

    /**
     * Receives the item and index of each newly selected page.
     */
    var onShowListener: ((LibraryFeaturedContentDto, Int) -> Unit)? = null

    /**
     * Backing list shared by update, the page listener and the adapter. It is changed in place, so
     * the adapter always reads the current contents.
     */
    private val items = mutableListOf<LibraryFeaturedContentDto>()

    /**
     * Both are assigned in every constructor before anything else can use them.
     */
    private lateinit var adapter: CarouselPagerAdapter
    private lateinit var pageControl: PageControl

    /**
     * Copies the entries rather than keeping the caller's list, so later changes to the argument
     * don't reach the pager. An empty list leaves the adapter count at 0 and gives the indicator 0
     * pages, though it is still set to page 0.
     */
    fun update(featuredContents: List<LibraryFeaturedContentDto>) {
        items.clear()
        items.addAll(featuredContents)

        // Because getItemPosition answers POSITION_NONE, this destroys and re-creates every live
        // page from the new items.
        adapter.notifyDataSetChanged()

        pageControl.setPageCount(items.size)
        pageControl.setPage(0)
    }

    /**
     * Inner, so that it can read items and the carousel's listeners directly.
     */
    inner class CarouselPagerAdapter(context: Context) : PagerAdapter() {
        /**
         * instantiateItem returns the page view itself as the key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getCount(): Int = items.size

        /**
         * Marks every existing page as stale on each notifyDataSetChanged, so no page keeps old
         * content.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        /**
         * Inflates a fresh page each time, so nothing carries over from earlier pages. Views that
         * a branch doesn't touch keep their inflated state.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = LayoutInflater.from(this@LibraryFeaturedContentCarouselView.context).inflate(
                R.layout.view_library_featured_content_carousel_item, container, false
            )

            val playIcon = item.findViewById<ImageView>(R.id.playIcon)
            val newLabel = item.findViewById<TextView>(R.id.newLabel)
            val backgroundView = item.findViewById<ImageView>(R.id.background_view)
            val titleView = item.findViewById<TextView>(R.id.title)
            val captionView = item.findViewById<TextView>(R.id.caption)
            val dto = items[position]
            ImageUtils.getInstance().loadResized(backgroundView, dto.image)
            // Only latest BOOK and MOVIE_SERIES items set and show newLabel, each with its own
            // text, and IMAGE always hides it. playIcon is shown only for MOVIE_SERIES. For
            // example, a MOVIE_SERIES with latest false shows the play icon, title and caption,
            // and leaves newLabel as inflated.
            when (dto.type) {
                BOOK -> {
                    if (dto.latest) {
                        newLabel.text = this@LibraryFeaturedContentCarouselView.getContext().getString(R.string.new_book)
                        newLabel.show()
                    }
                    titleView.show()
                    captionView.show()
                    titleView.text = dto.title
                    captionView.text = dto.caption
                }
                MOVIE_SERIES -> {
                    if (dto.latest) {
                        newLabel.text = this@LibraryFeaturedContentCarouselView.getContext().getString(R.string.new_episode)
                        newLabel.show()
                    }
                    playIcon.show()
                    titleView.show()
                    captionView.show()
                    titleView.text = dto.title
                    captionView.text = dto.caption
                }
                IMAGE -> {
                    newLabel.hide()
                    titleView.show()
                    captionView.show()
                    titleView.text = dto.title
                    captionView.text = dto.caption
                }
            }

            // The page must be added to the container here; destroyItem later removes this same
            // view.
            container.addView(item)
            // The listener captures this dto and position. Since update rebuilds all pages, these
            // values stay in step with items.
            item.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    onSelectListener?.invoke(dto, position)
                }
            })
            return item
        }

        /**
         * obj is the view returned by instantiateItem.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
