/*
 * Serializable composite identifier pairing a news id with a picker id.
 */
package com.mellatro.model.valueobject.comment

import java.io.Serializable

data class CommentPickId(
    val newsId: CommentPickNewsId,
    val pickerId: CommentPickPickerId
) : Serializable
