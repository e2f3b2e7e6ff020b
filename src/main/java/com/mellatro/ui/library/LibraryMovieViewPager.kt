/*
 * Turns each LibraryMovieDto into one inflated page view, and gives every page the same width as a
 * fraction of the screen width minus the side padding. Both constructors set equal left and right
 * padding and a gap between pages. instantiateItem builds and fills a page. getPageWidth returns a
 * ratio that is computed once, lazily.
 */
package com.mellatro.ui.library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellatro.R
import com.mellatro.comm.dto.LibraryMovieDto
import com.mellatro.extensions.load
import com.mellatro.view.widget.image.KeepAspectRatioImageView

internal class LibraryMovieViewPager : LibraryViewPager<LibraryMovieDto> {

    /**
     * The page is inflated with attachToRoot false and returned unattached. The new label uses
     * GONE rather than INVISIBLE, so it takes no layout space when dto.isNew is false.
     */
    override fun instantiateItem(container: ViewGroup, position: Int, dto: LibraryMovieDto): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_library_movie_pager_item, container, false)

        val newLabelTextView: TextView = view.findViewById(R.id.movieNewLabel)
        newLabelTextView.visibility = if (dto.isNew) View.VISIBLE else View.GONE

        val thumbnailImageView: KeepAspectRatioImageView = view.findViewById(R.id.movieThumbnail)
        thumbnailImageView.load(dto.coverImage)

        val seriesTitleTextView: TextView = view.findViewById(R.id.movieSeriesTitle)
        seriesTitleTextView.text = dto.seriesTitle

        val seriesCaptionTextView: TextView = view.findViewById(R.id.movieSeriesCaption)
        seriesCaptionTextView.text = dto.seriesCaption

        return view
    }

    /**
     * The ratio is computed on the first getPageWidth call and cached after that. Example: a 1080
     * px screen, 32 px padding and a 600 px item width give 600 / (1080 - 64) ≈ 0.59 of the pager
     * per page.
     */
    private val pageWidth: Float by lazy {
        val resources = context.resources
        val pagePadding = resources.getDimensionPixelSize(R.dimen.material_size_02)
        val displayMetrics = resources.displayMetrics
        // 画面幅から左右のpadding分を除いた幅に対する1ページの割合
        val pageVisiblePadding = pagePadding * 2
        val pageWidth = displayMetrics.widthPixels - pageVisiblePadding
        resources.getDimensionPixelSize(R.dimen.library_movie_item_width).toFloat() / pageWidth
    }

    override fun getPageWidth(position: Int): Float = pageWidth

    /**
     * This padding dimen must match the one subtracted in pageWidth, or the ratio will no longer
     * match the visible area. The two constructors repeat the same setup.
     */
    constructor(context: Context) : super(context) {
        val pagePadding = context.resources.getDimensionPixelSize(R.dimen.material_size_02)
        setPadding(pagePadding, 0, pagePadding, 0)
        pageMargin = context.resources.getDimensionPixelSize(R.dimen.material_size_01_5)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val pagePadding = context.resources.getDimensionPixelSize(R.dimen.material_size_02)
        setPadding(pagePadding, 0, pagePadding, 0)
        pageMargin = context.resources.getDimensionPixelSize(R.dimen.material_size_01_5)
    }
}
