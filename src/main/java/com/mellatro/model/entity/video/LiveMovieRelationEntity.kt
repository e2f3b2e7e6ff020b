/*
 * Serializable description of one live movie: airing window, titles, images, free-view limit and
 * related users.
 */
package com.mellatro.model.entity.video

import java.io.Serializable
import java.util.Date

data class LiveMovieRelationEntity(
    var liveMovieId: Int = 0,

    var onAirStartDate: Date? = null,

    var onAirEndDate: Date? = null,

    var title: String? = null,

    var summary: String? = null,

    var seriesTitle: String? = null,

    var episodeNumber: Int? = null,

    var imageUrl: String? = null,

    var coverImageUrl: String? = null,

    var freeViewableSeconds: Int? = null,

    var relatedUsers: List<LiveMovieRelatedUserEntity> = arrayListOf(),

    var sortOrder: Int = 0

) : Serializable
