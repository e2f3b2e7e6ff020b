/*
 * Schedule adapter that keeps only the given movie's id, falling back to 1, then redraws every
 * row.
 */
package com.mellatro.live

import android.content.Context

import com.mellatro.model.PickedLiveMovieModel

class OndemandScheduleAdapter(
    context: Context
) : MovieScheduleAdapter(context) {

    override fun init(liveMovieModel: PickedLiveMovieModel) {
        // When the model's id is null, liveMovieId becomes 1.
        liveMovieId = liveMovieModel?.id ?: 1
        notifyDataSetChanged()
    }
}
