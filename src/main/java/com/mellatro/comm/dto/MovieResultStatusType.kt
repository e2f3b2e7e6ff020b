/*
 * Status of a movie search result, with each value mapped to a localized badge label.
 */
package com.mellatro.comm.dto

import android.content.Context
import com.mellatro.R

enum class MovieResultStatusType {
    LIVE, READY, ARCHIVED;

    /**
     * ARCHIVED returns an empty string and does no resource lookup.
     */
    fun badge(context: Context): String {
        return when (this) {
            LIVE -> context.getString(R.string.search_movie_result_badge_live)
            READY -> context.getString(R.string.search_movie_result_badge_ready)
            ARCHIVED -> ""
        }
    }
}
