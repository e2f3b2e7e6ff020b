/*
 * Serializable model of a live movie, holding its on-air window, texts, images, free viewing
 * seconds and related users. The companion converter fills it from a LiveMovieRelationEntity by
 * copying each field and converting every related user in turn.
 */
package com.mellatro.model

import com.mellatro.model.entity.video.LiveMovieRelationEntity
import java.io.Serializable
import java.util.Date

class LiveMovieRelationModel : Serializable {
    var liveMovieId = 0
    var onAirStartDate: Date? = null
    var onAirEndDate: Date? = null
    var title: String? = null
    var summary: String? = null
    var seriesTitle: String? = null
    var episodeNumber: Int? = null
    var imageUrl: String? = null
    var coverImageUrl: String? = null
    var freeViewableSeconds: Int? = null
    /**
     * Starts as an empty list, so a model created without the converter has no related users
     * rather than null.
     */
    var relatedUsers: List<LiveMovieRelatedUserModel> = ArrayList()
    var sortOrder = 0

    companion object {
        fun convertFromLiveMovieRelationEntity(entity: LiveMovieRelationEntity): LiveMovieRelationModel {
            return LiveMovieRelationModel().apply {
                liveMovieId = entity.liveMovieId
                onAirStartDate = entity.onAirStartDate
                onAirEndDate = entity.onAirEndDate
                title = entity.title
                summary = entity.summary
                seriesTitle = entity.seriesTitle
                episodeNumber = entity.episodeNumber
                imageUrl = entity.imageUrl
                coverImageUrl = entity.coverImageUrl
                freeViewableSeconds = entity.freeViewableSeconds
                // Keeps the entity's user order, and each entry goes through the related-user
                // converter.
                relatedUsers = entity.relatedUsers.map {
                    LiveMovieRelatedUserModel.convertFromLiveMovieRelatedUserEntity(it)
                }
                sortOrder = entity.sortOrder
            }
        }

    }
}
