/*
 * Header row that inflates row_movie_summary_header straight into itself, so that layout's views
 * become children of this RelativeLayout.
 */
package com.mellatro.ui.library.movieSummary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

class MovieSummaryHeaderView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(com.mellatro.R.layout.row_movie_summary_header, this)
    }
}
