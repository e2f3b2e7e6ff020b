/*
 * Holds one movie's display data as a mutable, serializable value that is built from a
 * MovieEntity, and turns its status, duration and publish date into a localized summary line. from
 * copies each entity field in constructor order and maps enum fields by ordinal into the DTO's own
 * enum types. isViewable is computed on its first read and cached. createDescription reads string
 * resources through the application instance.
 */
package com.mellatro.comm.dto

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.model.MovieStatusType
import com.mellatro.model.ViewableStateType
import com.mellatro.model.ViewingStateType
import com.mellatro.model.entity.program.MovieEntity
import com.mellatro.model.valueobject.video.SponsoredType
import com.mellatro.util.DateTimeUtils
import java.io.Serializable
import java.util.Date

data class MovieDto(
    var id: Int = 0,
    var image: String = "",
    var download: String = "",
    var number: Int = 0,
    var viewable: ViewableStateType = ViewableStateType.UNKNOWN,
    var canWatch: Boolean = false,
    var viewing: ViewingStateType = ViewingStateType.UNKNOWN,
    var duration: Int = 0,
    var status: MovieStatusType = MovieStatusType.UNKNOWN,
    var progress: Float = 0f,
    var latest: Boolean = false,
    var seriesTitle: String = "",
    var title: String = "",
    var explanation: String = "",
    var published: Date? = null,
    var buttonEnabled: Boolean = false,
    var buttonText: String = "",
    var keyVisualUrl: String? = null,
    var closeImageUrl: String? = null,
    var thumbnailMovieUrl: String? = null,
    var coverImageUrl: String? = null,
    var lead: String? = null,
    var statusLabel: String? = null,
    var onAirStartDate: Date? = null,
    var onAirEndDate: Date? = null,
    var onAirStartDateLabel: String? = null,
    var previewMovieUrl: String? = null,
    var sponsoredType: SponsoredType = SponsoredType.NONE
) : Serializable {

    /**
     * Cached by lazy, so a later change to viewable or canWatch does not change a value already
     * read. For example, PARTIAL_FREE with canWatch false gives true.
     */
    val isViewable by lazy {
        viewable == ViewableStateType.FREE ||
                viewable == ViewableStateType.PARTIAL_FREE ||
                canWatch
    }

    fun createDescription(): String {
        // A null published date falls back to the current time, so the summary then shows today's
        // date.
        val dateTime = DateTimeUtils.getLocalDateTime(this.published ?: Date())
        return when (status) {
            // ON_DEMAND passes the duration before year, month and day, while other statuses pass
            // only the three date parts, so each string resource must expect its own argument
            // order.
            MovieStatusType.ON_DEMAND -> MellaTroApplication.getInstance()
                .getString(
                    R.string.movie_summary_on_demand_movie_description,
                    this.duration,
                    dateTime.year,
                    dateTime.monthValue,
                    dateTime.dayOfMonth
                )
            else -> MellaTroApplication.getInstance()
                .getString(
                    R.string.movie_summary_movie_description,
                    dateTime.year,
                    dateTime.monthValue,
                    dateTime.dayOfMonth
                )
        }
    }

    companion object {

        fun from(entity: MovieEntity): MovieDto {
            // Arguments are positional, so they must follow the constructor's parameter order.
            // Each enum is rebuilt from the entity enum's ordinal, so the two enum types' orders
            // must line up.
            return MovieDto(
                entity.id,
                entity.image,
                entity.download,
                entity.number,
                ViewableStateType.from(entity.viewable.ordinal),
                entity.canWatch,
                ViewingStateType.from(entity.viewing.ordinal),
                entity.duration,
                MovieStatusType.from(entity.status.ordinal),
                entity.progress,
                entity.latest,
                entity.seriesTitle,
                entity.title,
                entity.explanation,
                entity.published,
                entity.buttonEnabled,
                entity.buttonText,
                entity.keyVisualUrl,
                entity.closeImageUrl,
                entity.thumbnailMovieUrl,
                entity.coverImageUrl,
                entity.lead,
                entity.statusLabel,
                entity.onAirStartDate,
                entity.onAirEndDate,
                entity.onAirStartDateLabel,
                entity.previewMovieUrl,
                SponsoredType.toEnum(entity.sponsoredType.ordinal)
            )
        }
    }
}
