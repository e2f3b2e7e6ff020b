/*
 * Represents a live movie as a feed item whose type is fixed to LIVE_MOVIE when it is constructed.
 * Its properties are mutable and start at defaults. They are normally filled in one pass by the
 * companion converter, which copies a PickedLiveMovieEntity field by field. Related users and
 * related movies go through their own converters, while other nested values are assigned as they
 * are. Two computed properties read the stored fields on each access and hold no state of their
 * own.
 */
package com.mellatro.model

import com.mellatro.model.entity.video.LiveMovieRelatedImageUrlEntity
import com.mellatro.model.entity.video.PickedLiveMovieEntity
import com.mellatro.model.entity.video.RelatedMovieSeriesEntity
import com.mellatro.model.valueobject.video.LiveMovieRelatedMovieDisplayType
import com.mellatro.model.valueobject.video.LiveMovieType
import com.mellatro.model.valueobject.video.LiveMovieViewType
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.model.valueobject.video.SponsoredType
import java.util.Date

class PickedLiveMovieModel : PickedModel() {
    /**
     * PickedModel's initializer runs first and sets NEWS, and this block then runs and replaces it
     * with LIVE_MOVIE.
     */
    init {
        type = PickedModelType.LIVE_MOVIE
    }

    var id: Int = 0
    var newsId: Int = 0
    var title: String? = null
    var summary: String? = null
    var duration: Int = 0
    var liveMovieType: LiveMovieType? = null
    var viewSize: LiveMovieViewType? = null
    var displayStartDate: Date? = null
    var displayEndDate: Date? = null
    var movieStartDate: Date? = null
    var onAirStartDate: Date? = null
    var onAirEndDate: Date? = null
    var movieUrl: String? = null
    /**
     * Unlike the other URLs this one is non-null and starts as an empty string, so callers need no
     * null check.
     */
    var downloadMovieUrl: String = ""
    var movieUrlHigh: String? = null
    var movieUrlLow: String? = null
    var soundUrl: String? = null
    var thumbnailMovieUrl: String? = null
    var imageUrl: String? = null
    var closeImageUrl: String? = null
    var coverImageUrl: String? = null
    var shareImageUrl: String? = null
    var relatedUsers: List<LiveMovieRelatedUserModel> = arrayListOf()
    var relatedImageUrls: List<LiveMovieRelatedImageUrlEntity> = arrayListOf()
    var relatedMovieDisplayType: LiveMovieRelatedMovieDisplayType? = null
    var relatedMovies: List<LiveMovieRelationModel> = arrayListOf()
    var movieSeries: RelatedMovieSeriesEntity? = null
    var videoStreamingCoincideWithOpen: Boolean = false
    /**
     * Defaults to NONE instead of null, so an unconverted instance still reads as not sponsored.
     */
    var sponsoredType: SponsoredType = SponsoredType.NONE
    var sponsorId: Int? = null
    var fixed: Boolean = false
    var freeViewableSeconds: Long = 0L
    var viewableType: LiveMovieViewableType? = null
    var liveComments: Boolean = false
    var onlyAudio: Boolean = false
    var progress: Float = 0f
    var sharedByAnotherOrganization: Boolean = false
    /**
     * The type is inferred as Boolean and defaults to true, so seeking is allowed unless the
     * entity says otherwise.
     */
    var canChangePlaybackPosition = true

    /**
     * Only a positive id counts, so the default 0, or any negative value, gives false, while
     * newsId 5 gives true.
     */
    val isMoviePicked: Boolean get() = newsId > 0
    /**
     * A null liveMovieType compares unequal to ENTERPRISE, so it gives false.
     */
    val isEnterpriseMovie: Boolean
        get() = liveMovieType == LiveMovieType.ENTERPRISE

    companion object {
        /**
         * Builds a new model and overwrites every default with the entity's value. Nested lists
         * are rebuilt by mapping, so an empty entity list gives an empty list.
         */
        fun convertFromPickedLiveMovieEntity(
            entity: PickedLiveMovieEntity
        ) = PickedLiveMovieModel().apply {
            id = entity.id
            newsId = entity.newsId
            liveMovieType = entity.liveMovieType
            viewSize = entity.viewSize
            displayStartDate = entity.displayStartDate
            displayEndDate = entity.displayEndDate
            onAirStartDate = entity.onAirStartDate
            onAirEndDate = entity.onAirEndDate
            movieStartDate = entity.movieStartDate
            title = entity.title
            summary = entity.summary
            movieUrl = entity.movieUrl
            movieUrlHigh = entity.movieUrlHigh
            movieUrlLow = entity.movieUrlLow
            soundUrl = entity.soundUrl
            thumbnailMovieUrl = entity.thumbnailMovieUrl
            imageUrl = entity.imageUrl
            closeImageUrl = entity.closeImageUrl
            coverImageUrl = entity.coverImageUrl
            shareImageUrl = entity.shareImageUrl
            viewableType = entity.viewableType
            freeViewableSeconds = entity.freeViewableSeconds
            fixed = entity.fixed
            sponsorId = entity.sponsorId
            downloadMovieUrl = entity.downloadMovieUrl
            relatedUsers = entity.relatedUsers.map {
                LiveMovieRelatedUserModel.convertFromLiveMovieRelatedUserEntity(
                    it
                )
            }
            // Unlike users and related movies, image URL entities and movieSeries are assigned
            // directly without being converted.
            relatedImageUrls = entity.relatedImageUrls
            relatedMovieDisplayType = entity.relatedMovieDisplayType
            relatedMovies = entity.relatedMovies.map {
                LiveMovieRelationModel.convertFromLiveMovieRelationEntity(
                    it
                )
            }
            movieSeries = entity.movieSeries
            duration = entity.duration
            videoStreamingCoincideWithOpen = entity.videoStreamingCoincideWithOpen
            sponsoredType = entity.sponsoredType
            liveComments = entity.liveComments
            onlyAudio = entity.onlyAudio
            progress = entity.progress
            sharedByAnotherOrganization = entity.sharedByAnotherOrganization
            // Picked and score are fields of the PickedModel base class, filled here along with
            // the movie fields.
            picked = entity.picked
            score = entity.score
            canChangePlaybackPosition = entity.canChangePlaybackPosition
        }
    }
}
