/*
 * Immutable data-class FirebaseEvent for a comment; commentExist and anonymous are required, every
 * other field may be null.
 */
package com.mellatro.tracking.action.impl.firebase

import com.mellatro.model.valueobject.log.FirebaseEvent

data class Comment(
    val from: String?,
    val place: String?,
    val newsId: Int?,
    val queryId: Int?,
    val commentExist: Boolean,
    val fb: Boolean?,
    val twitter: Boolean?,
    val linkedin: Boolean?,
    val anonymous: Boolean,
    val communityId: Int?
) : FirebaseEvent
