/*
 * Describes one list row: its type, the movie it shows and, for downloaded rows, the download
 * record. The type and the record are mutable, so a row can switch between MOVIE and
 * DOWNLOADED_MOVIE in place.
 */
package com.mellatro.ui.library.movieSummary.data

import com.mellatro.comm.dto.MovieDto
import com.mellatro.realm.model.DownloadLiveMovieModel

class RowData(var type: Type, val value: MovieDto? = null, var downloadedMovie: DownloadLiveMovieModel? = null) {

    enum class Type {
        HEADER,
        TITLE,
        DOWNLOADED_MOVIE,
        MOVIE;

        companion object {
            /**
             * Reverses ordinal; an index outside 0 to 3 throws, and reordering the constants
             * changes every view type.
             */
            fun of(index: Int) = values()[index]
        }
    }

    companion object {
        fun of(type: Type, movieDto: MovieDto): RowData {
            return RowData(type, movieDto)
        }
        fun of(type: Type, downloadedMovie: DownloadLiveMovieModel): RowData {
            return RowData(type, null, downloadedMovie)
        }
        fun of(type: Type): RowData {
            return RowData(type)
        }
    }
}
