/*
 * Builds a Serializable record of a live movie's id, title, description, cover image URL and
 * download URL from three source types. Each of overload fills a null title or cover image with an
 * empty string where the source allows null, and delegates the description to the matching
 * createDescription overload. Descriptions come from app string resources, filled with the year,
 * month number and day of a date converted by DateTimeUtils. When the source date is null, the
 * current time is used instead.
 */
package com.mellatro.model

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.MovieDto
import com.mellatro.util.DateTimeUtils
import java.io.Serializable
import java.util.Date

/**
 * Every field has a zero or empty default, so an instance can be built with no arguments.
 */
class LiveDownloadableModel(
    val liveMovieId: Int = 0,
    val title: String = "",
    val description: String = "",
    val coverImageUrl: String = "",
    val downloadMovieUrl: String = ""
) : Serializable {
    companion object {
        /**
         * downloadMovieUrl is passed through as is, while title and cover URL fall back to empty
         * strings.
         */
        fun of(pickedLiveMovieModel: PickedLiveMovieModel): LiveDownloadableModel {
            return LiveDownloadableModel(
                pickedLiveMovieModel.id,
                pickedLiveMovieModel.title ?: "",
                createDescription(pickedLiveMovieModel),
                pickedLiveMovieModel.coverImageUrl ?: "",
                pickedLiveMovieModel.downloadMovieUrl
            )
        }

        fun of(archivedLiveMovieModel: ArchivedLiveMovieModel): LiveDownloadableModel {
            return LiveDownloadableModel(
                archivedLiveMovieModel.liveMovieId,
                archivedLiveMovieModel.title,
                createDescription(archivedLiveMovieModel),
                archivedLiveMovieModel.coverImageUrl,
                archivedLiveMovieModel.downloadMovieUrl
            )
        }

        /**
         * The DTO's image and download fields become the cover and download URLs, and the
         * description depends on the movie's status.
         */
        fun of(movieDto: MovieDto): LiveDownloadableModel {
            return LiveDownloadableModel(
                movieDto.id,
                movieDto.title,
                createDescription(movieDto),
                movieDto.image,
                movieDto.download
            )
        }

        /**
         * Fills the resource with the on-air start date's year, month value and day of month, in
         * that order. A missing date yields today's values.
         */
        fun createDescription(model: PickedLiveMovieModel): String {
            val relatedUserNames = model.relatedUsers.mapNotNull { relatedUser -> relatedUser.user?.displayName }.joinToString()
            val localDateTime = DateTimeUtils.getLocalDateTime(model.onAirStartDate ?: Date())
            return MellaTroApplication.getInstance()
                .getString(
                    R.string.live_schedule_related_movie_description,
                    localDateTime.year, localDateTime.month.value, localDateTime.dayOfMonth
                )
        }

        /**
         * Same formatting as the PickedLiveMovieModel overload, using the archived model's on-air
         * start date.
         */
        fun createDescription(model: ArchivedLiveMovieModel): String {
            val relatedUserNames = model.relatedUsers.mapNotNull { relatedUser -> relatedUser.user?.displayName }.joinToString()
            val localDateTime = DateTimeUtils.getLocalDateTime(model.onAirStartDate ?: Date())
            return MellaTroApplication.getInstance()
                .getString(
                    R.string.live_schedule_related_movie_description,
                    localDateTime.year, localDateTime.month.value, localDateTime.dayOfMonth
                )
        }

        /**
         * Chooses the template by status. ON_DEMAND movies pass the duration before the published
         * date's year, month and day, and every other status gets the date-only template. The
         * argument order must match the placeholders in each resource, since getString formats
         * them positionally.
         */
        fun createDescription(movieDto: MovieDto): String {
            val localDateTime = DateTimeUtils.getLocalDateTime(movieDto.published ?: Date())
            return when (movieDto.status) {
                MovieStatusType.ON_DEMAND -> {
                    MellaTroApplication.getInstance()
                        .getString(
                            R.string.movie_summary_on_demand_movie_description,
                            movieDto.duration,
                            localDateTime.year, localDateTime.month.value, localDateTime.dayOfMonth
                        )
                }
                else -> {
                    MellaTroApplication.getInstance()
                        .getString(
                            R.string.movie_summary_movie_description,
                            localDateTime.year, localDateTime.month.value, localDateTime.dayOfMonth
                        )
                }
            }
        }
    }
}
