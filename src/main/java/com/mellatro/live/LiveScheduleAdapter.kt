/*
 * Fills the schedule list for a live movie. It adds a header row, then a program title row and a
 * program body row only when the movie has a series, and always ends with a load-more row. It then
 * notifies the list to redraw.
 */
package com.mellatro.live

import android.content.Context

import com.mellatro.live.data.ScheduleRow
import com.mellatro.model.PickedLiveMovieModel

class LiveScheduleAdapter(context: Context) : MovieScheduleAdapter(context) {

    override fun init(model: PickedLiveMovieModel) {
        liveMovieId = model?.id ?: 1
        rows.add(ScheduleRow.of(ScheduleRow.RowType.HEADER, model))
        if (model?.movieSeries != null) {
            rows.add(ScheduleRow.of(ScheduleRow.RowType.ABOUT_PROGRAM_TITLE))
            rows.add(ScheduleRow.of(ScheduleRow.RowType.ABOUT_PROGRAM, model))
        }
        rows.add(ScheduleRow.of(ScheduleRow.RowType.LOAD_MORE))
        notifyDataSetChanged()
    }
}
