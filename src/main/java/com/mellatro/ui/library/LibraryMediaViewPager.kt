/*
 * Horizontal pager of library media pages, each showing a cover with rounded corners, a round icon
 * and a display name. The constructors set the side padding and page gap from dimension resources.
 * pageWidth makes each page narrower than the pager, so several pages are visible at once.
 * instantiateItem receives the container, the position and the item, and builds each page from
 * them.
 */
package com.mellatro.ui.library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellatro.R
import com.mellatro.comm.dto.LibraryMediaDto
import com.mellatro.extensions.loadRounded
import com.mellatro.extensions.loadRoundedCorner
import com.mellatro.view.widget.image.KeepAspectRatioImageView

class LibraryMediaViewPager : LibraryViewPager<LibraryMediaDto> {

    /**
     * Side padding leaves room at both edges, and pageMargin sets the gap between adjacent pages.
     */
    constructor(context: Context) : super(context) {
        with(context.resources) {
            getDimensionPixelSize(R.dimen.material_size_02).let { padding ->
                setPadding(padding, 0, padding, 0)
            }

            pageMargin = getDimensionPixelSize(R.dimen.material_size_01_5)
        }
    }

    /**
     * Same setup, with attrs passed on to the base class.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        with(context.resources) {
            getDimensionPixelSize(R.dimen.material_size_02).let { padding ->
                setPadding(padding, 0, padding, 0)
            }

            pageMargin = getDimensionPixelSize(R.dimen.material_size_01_5)
        }
    }

    /**
     * Item width as a fraction of the screen width minus the padding on both sides. For example, a
     * 1080 px screen, 32 px padding and a 400 px item give 400 / 1016 ≈ 0.39, about two and a half
     * pages in view. It is computed once, on first use.
     */
    private val pageWidth: Float by lazy {
        with(context.resources) {
            displayMetrics.widthPixels.let { width ->
                getDimensionPixelSize(R.dimen.library_media_item_width).toFloat().let { itemWidth ->
                    getDimensionPixelSize(R.dimen.material_size_02).let { margin ->
                        itemWidth / (width - margin * 2)
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false, so the page is returned without being attached to the container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int, dto: LibraryMediaDto): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_library_media_pager_item, container, false)

        view.findViewById<KeepAspectRatioImageView>(R.id.cover).let { imageView ->
            imageView.loadRoundedCorner(dto.cover, context.resources.getDimensionPixelSize(R.dimen.library_book_corner_radius))
        }

        view.findViewById<KeepAspectRatioImageView>(R.id.icon).let { imageView ->
            imageView.loadRounded(dto.icon)
        }

        view.findViewById<TextView>(R.id.title).let { textView ->
            textView.text = dto.displayName
        }

        return view
    }

    /**
     * Returns the same fraction for every position, so all pages are equally wide.
     */
    override fun getPageWidth(position: Int): Float = pageWidth
}
