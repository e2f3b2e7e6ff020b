package com.mellatro.model.entity.common

import com.mellatro.model.CommunityDto
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.community.PickedEntityType
import java.io.Serializable
import java.util.Date

/**
 * A picked news item of a list; next is the paging key of the item after it.
 */
data class PickedNewsEntity(
    override val type: PickedEntityType = PickedEntityType.NEWS,
    override val picked: Date? = null,
    override val score: Long? = null,
    val news: Int? = null,
    val link: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val image: String? = null,
    val publisher: String? = null,
    val publisherId: Int? = null,
    val sponsorName: String? = null,
    val userName: String? = null,
    val published: Date? = null,
    val updated: Date? = null,
    val pickCount: Int? = null,
    val pickers: List<Int> = emptyList(),
    val paid: Boolean? = null,
    val infeedAd: Boolean? = null,
    val articleAd: Boolean = false,
    val adInfo: String? = null,
    val movie: String? = null,
    val thumbnailMovieUrl: String = "",
    val community: CommunityDto? = null,
    val contentId: ContentIdEntity? = null,
    val commentPermission: CommentPermissionType? = null,
    val forbiddenReason: ForbiddenReasonType? = null,
    val commentCount: Int = 0,
    val viewers: List<Int> = emptyList(),
    val viewerCount: Int = 0,
    val hideViewers: Boolean = false,
    val firstComment: PickerCommentModel? = null,
    val myComment: PickerCommentModel? = null,
    val topComments: List<PickerCommentModel> = emptyList(),
    val next: String? = null
) : PickedEntity, Serializable
