/*
 * Bundles a news id, an optional live movie id, own comment and community, and required
 * forbidden-reason and comment-permission values into one immutable value.
 */
package com.mellatro.model.entity.pick

import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ForbiddenReasonType

/**
 * As a data class it compares and copies by all six fields; only liveMovieId, myComment and
 * community may be null.
 */
data class PickEntity(val newsId: Int,
                      val liveMovieId: Int?,
                      val myComment: PickerCommentEntity?,
                      val forbiddenReason: ForbiddenReasonType,
                      val community: CommunityEntity?,
                      val commentPermission: CommentPermissionType)
