/*
 * Pages through book sections horizontally, showing one rounded thumbnail per section. Both
 * constructors set equal side padding and a page margin. instantiateItem inflates a fresh page for
 * each section. getPageWidth returns one lazily computed fraction for every position, so when the
 * item is narrower than the padded screen, neighbouring pages stay partly visible.
 */
package com.mellatro.ui.library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellatro.R
import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.extensions.loadRoundedCorner
import com.mellatro.view.widget.image.KeepAspectRatioImageView

class LibraryBookCategoryViewPager : LibraryViewPager<LibraryBookSectionDto> {

    /**
     * Item width divided by screen width minus the padding on both sides, read from resources once
     * on first use; e.g. a 120 px item on a 1080 px screen with 32 px padding gives 120 / 1016,
     * about 0.118 of the pager.
     */
    private val pageWidth by lazy {
        val gap = context.resources.getDimensionPixelSize(R.dimen.material_size_02)
        context.resources.getDimensionPixelSize(R.dimen.library_book_category_item_width).toFloat() /
                (context.resources.displayMetrics.widthPixels - gap * 2).toFloat()
    }

    constructor(context: Context) : super(context) {
        context.resources.getDimensionPixelSize(R.dimen.material_size_02).let {
            setPadding(it, 0, it, 0)
        }
        pageMargin = context.resources.getDimensionPixelSize(R.dimen.material_size_01_5)
    }

    /**
     * Repeats the one-argument setup so XML inflation gets the same padding and margin; the
     * padding is the same gap that pageWidth subtracts twice.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.resources.getDimensionPixelSize(R.dimen.material_size_02).let {
            setPadding(it, 0, it, 0)
        }
        pageMargin = context.resources.getDimensionPixelSize(R.dimen.material_size_01_5)
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
        dto: LibraryBookSectionDto
    ): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.view_library_book_category_pager_item, container, false).apply {
                val thumbnail: KeepAspectRatioImageView = findViewById(R.id.thumbnail)
                thumbnail.loadRoundedCorner(
                    dto.image,
                    context.resources.getDimensionPixelSize(R.dimen.library_book_corner_radius)
                )
            }
    }

    /**
     * Ignores position, so every category page has the same width.
     */
    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }
}
