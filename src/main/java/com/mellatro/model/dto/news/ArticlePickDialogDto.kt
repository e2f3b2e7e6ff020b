/*
 * Groups a news id, comment text, comment permission and source fields into one immutable,
 * Serializable value.
 */
package com.mellatro.model.dto.news

import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.comment.CommentPermissionType
import java.io.Serializable

/**
 * Only community and themeId may be null.
 */
data class ArticlePickDialogDto(
    val newsId: Int,
    val comment: String,
    val community: CommunityEntity?,
    val commentPermission : CommentPermissionType,
    val from: String,
    val place: String,
    val themeId: String?
) : Serializable
