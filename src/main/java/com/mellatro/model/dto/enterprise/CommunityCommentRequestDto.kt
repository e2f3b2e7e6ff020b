/*
 * Immutable, serializable request holding news, user and community ids plus the comment text.
 */
package com.mellatro.model.dto.enterprise

import java.io.Serializable

class CommunityCommentRequestDto (
    val news: Int,
    val userId: Int,
    val comment: String,
    val communityId: Int
) : Serializable
