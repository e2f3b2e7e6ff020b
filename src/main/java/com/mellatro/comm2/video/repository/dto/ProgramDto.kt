/*
 * Carries one program's display data as a Serializable value: its main movie, movie list, casts
 * and on-air times. The from factory maps a ProgramEntity and converts the nested movies, casts
 * and times into their DTO forms. The of factory copies a MovieSeriesDto field by field. EMPTY
 * gives a blank placeholder.
 */
package com.mellatro.comm2.video.repository.dto

import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm.dto.MovieSeriesDto
import com.mellatro.model.dto.legacy.video.LocalTimeDto
import com.mellatro.model.entity.program.ProgramEntity
import java.io.Serializable

/**
 * viewingVideoId is the only var, so it alone can change after construction. The
 * isSameTimeOrNullSchedule getter is true when either time is null or both times share hour and
 * minute. For example, 10:30 to 10:30 gives true, and 10:30 to 11:30 gives false.
 */
data class ProgramDto(
        val id: Int,
        val title: String,
        val lead: String?,
        val image: String,
        val backgroundColor: String,
        val mainMovie: MovieDto?,
        val movies: List<MovieDto>,
        val logoImageUrl: String?,
        val previewVideoUrl: String?,
        val explanation: String?,
        val casts: List<CastDto>,
        val onAirStartTime: LocalTimeDto?,
        val onAirEndTime: LocalTimeDto?,
        val scheduleLabel: String?,
        val program: Boolean,
        val count: Int,
        var viewingVideoId: Int? = null
) : Serializable {

    // 毎時〇分に始まり〇分に終わる場合、or開始終了がnull場合に該当する
    val isSameTimeOrNullSchedule get() = onAirStartTime?.hour == onAirEndTime?.hour && onAirStartTime?.minute == onAirEndTime?.minute || onAirStartTime == null || onAirEndTime == null

    companion object {
        /**
         * The nullable text fields hold empty strings, not null, while mainMovie and both times
         * are null, so isSameTimeOrNullSchedule is true here.
         */
        val EMPTY = ProgramDto(
                    id = 0,
                    title = "",
                    lead = "",
                    image = "",
                    backgroundColor = "",
                    mainMovie = null,
                    movies = emptyList(),
                    logoImageUrl = "",
                    previewVideoUrl = "",
                    explanation = "",
                    casts = emptyList(),
                    onAirStartTime = null,
                    onAirEndTime = null,
                    scheduleLabel = "",
                    program = false,
                    count = 0
            )

        /**
         * Arguments are positional, so they must follow the constructor's field order.
         */
        fun from(entity: ProgramEntity): ProgramDto {
            val movies = entity.movies.map { MovieDto.from(it) }
            val casts = entity.casts.map { CastDto.from(it) }
            // A missing main movie or on-air time stays null instead of being converted.
            val mainMovie = entity.mainMovie?.let { MovieDto.from(it) }
            val start = entity.onAirStartTime?.let { LocalTimeDto.from(it) }
            val end = entity.onAirEndTime?.let { LocalTimeDto.from(it) }
            return ProgramDto(
                    entity.id,
                    entity.title,
                    entity.lead,
                    entity.image,
                    entity.backgroundColor,
                    mainMovie,
                    movies,
                    entity.logoImageUrl,
                    entity.previewVideoUrl,
                    entity.explanation,
                    casts,
                    start,
                    end,
                    entity.scheduleLabel,
                    entity.program,
                    entity.count,
                    entity.viewingVideoId
            )
        }

        /**
         * Reuses the series DTO's already converted movies, casts and times without further
         * mapping.
         */
        fun of(dto: MovieSeriesDto): ProgramDto {
            return ProgramDto(
                dto.id,
                dto.title,
                dto.lead,
                dto.image,
                dto.backgroundColor,
                dto.mainMovie,
                dto.movies,
                dto.logoImageUrl,
                dto.previewVideoUrl,
                dto.explanation,
                dto.casts,
                dto.onAirStartTime,
                dto.onAirEndTime,
                dto.scheduleLabel,
                dto.program,
                dto.count,
                dto.viewingVideoId
            )
        }

    }
}
