/*
 * Describes one row of a schedule list: a row type plus whichever model that row shows. Each
 * factory fills only the fields it takes and leaves the other model fields null, so a row carries
 * at most the picked movie and its schedule together.
 */
package com.mellatro.live.data

import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.LiveMovieScheduleModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.realm.model.DownloadLiveMovieModel

class ScheduleRow(
        val type: RowType,
        val value: PickedLiveMovieModel? = null,
        val schedule: LiveMovieScheduleModel? = null,
        val movie: ArchivedLiveMovieModel? = null,
        val downloadedMovie: DownloadLiveMovieModel? = null
) {
    enum class RowType {
        HEADER,
        ABOUT_PROGRAM_TITLE,
        ABOUT_PROGRAM,
        RELATED_MOVIES_TITLE,
        RELATED_MOVIES,
        RELATED_SCHEDULES_TITLE,
        RELATED_SCHEDULES,
        LOAD_MORE,
        DOWNLOADED_MOVIE_TITLE,
        DOWNLOADED_MOVIE;

        companion object {
            /**
             * Ordinal lookup, so 0 gives HEADER and 9 gives DOWNLOADED_MOVIE; other values throw,
             * and reordering the constants changes which row an integer means.
             */
            fun of(`val`: Int): RowType {
                return RowType.values()[`val`]
            }
        }
    }

    companion object {
        fun of(type: RowType): ScheduleRow {
            return ScheduleRow(type)
        }

        fun of(type: RowType, model: PickedLiveMovieModel): ScheduleRow {
            return ScheduleRow(type, model)
        }

        /**
         * The only overload that sets two models at once, the picked movie and its schedule.
         */
        fun of(type: RowType, model: PickedLiveMovieModel, schedule: LiveMovieScheduleModel) = ScheduleRow(type, model, schedule)

        fun of(type: RowType, schedule: LiveMovieScheduleModel) = ScheduleRow(type, schedule = schedule)

        /**
         * An archived movie goes into movie, while the downloaded overload below fills the
         * separate downloadedMovie field.
         */
        fun of(type: RowType, movie: ArchivedLiveMovieModel) = ScheduleRow(type, movie = movie)

        fun of(type: RowType, movie: DownloadLiveMovieModel) = ScheduleRow(type, downloadedMovie = movie)
    }
}
