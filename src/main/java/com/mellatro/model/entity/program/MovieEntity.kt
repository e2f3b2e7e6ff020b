/*
 * Holds one movie's display and playback data as a single Serializable record: media and image
 * URLs, viewable and viewing states, duration, progress, air dates and labels, button state and
 * sponsorship. Every field is a mutable var with a default, so an instance can be created empty
 * and filled in field by field.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.valueobject.program.MovieStatusType
import com.mellatro.model.valueobject.program.SponsoredType
import com.mellatro.model.valueobject.program.ViewableStateType
import com.mellatro.model.valueobject.program.ViewingStateType

import java.io.Serializable
import java.util.Date

/**
 * Defaults are empty strings, zero numbers, false flags, UNKNOWN or NONE enums and null optional
 * URLs, dates and labels. Because this is a data class, equals, hashCode and copy cover all
 * fields, so changing any field also changes its hash.
 */
data class MovieEntity(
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
) : Serializable
