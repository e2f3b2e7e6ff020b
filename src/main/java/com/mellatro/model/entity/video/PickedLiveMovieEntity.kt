/*
 * Holds one picked live movie as a Serializable data class: its schedule dates, stream, sound and
 * image URLs, viewing limits, sponsorship, related users, images and movies, series, playback
 * progress and pick time, all carried as one value.
 */
package com.mellatro.model.entity.video

import com.mellatro.model.valueobject.video.LiveMovieRelatedMovieDisplayType
import com.mellatro.model.valueobject.video.LiveMovieType
import com.mellatro.model.valueobject.video.LiveMovieViewType
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.model.valueobject.video.SponsoredType
import java.io.Serializable
import java.util.Date

/**
 * Only canChangePlaybackPosition has no default, so callers must pass it, as in
 * PickedLiveMovieEntity(canChangePlaybackPosition = true); it is also the only val, fixed once
 * built, while every other field can be reassigned. Each instance gets its own new empty related
 * lists, and since those lists feed equals and hashCode, mutating one after using the entity as a
 * set element or map key changes its hash.
 */
data class PickedLiveMovieEntity(
    var id: Int = 0,
    var newsId: Int = 0,
    var liveMovieType: LiveMovieType? = null,
    var viewSize: LiveMovieViewType? = null,
    var displayStartDate: Date? = null,
    var displayEndDate: Date? = null,
    var onAirStartDate: Date? = null,
    var onAirEndDate: Date? = null,
    var movieStartDate: Date? = null,
    var title: String? = null,
    var summary: String? = null,
    var movieUrl: String? = null,
    var movieUrlHigh: String? = null,
    var movieUrlLow: String? = null,
    var soundUrl: String? = null,
    var thumbnailMovieUrl: String? = null,
    var imageUrl: String? = null,
    var closeImageUrl: String? = null,
    var coverImageUrl: String? = null,
    var shareImageUrl: String? = null,
    var viewableType: LiveMovieViewableType? = null,
    var freeViewableSeconds: Long = 0,
    var fixed: Boolean = false,
    var sponsorId: Int? = null,
    var downloadMovieUrl: String = "",
    var relatedUsers: MutableList<LiveMovieRelatedUserEntity> = mutableListOf(),
    var relatedImageUrls: MutableList<LiveMovieRelatedImageUrlEntity> = mutableListOf(),
    var relatedMovieDisplayType: LiveMovieRelatedMovieDisplayType? = null,
    var relatedMovies: MutableList<LiveMovieRelationEntity> = mutableListOf(),
    var movieSeries: RelatedMovieSeriesEntity? = null,
    var duration: Int = 0,
    var videoStreamingCoincideWithOpen: Boolean = false,
    var sponsoredType: SponsoredType = SponsoredType.NONE,
    var liveComments: Boolean = false,
    var onlyAudio: Boolean = false,
    var progress: Float = 0F,
    var sharedByAnotherOrganization: Boolean = false,
    var picked: Date? = null,
    var score: Long? = null,
    val canChangePlaybackPosition: Boolean
) : Serializable
