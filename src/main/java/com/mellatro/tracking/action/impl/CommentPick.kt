/*
 * Records one user's comment pick on a news item as a LogsCommonEvent, with counts and account
 * flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CommentPick(
    val newsId: Int,
    val userId: Int,
    val reasonId: String,
    val section: String?,
    val likeCount: Int,
    val followerCount: Int,
    val temporary: Boolean,
    val nameverified: Boolean,
    val premium: Boolean
) : LogsCommonEvent {
    companion object {
        /**
         * Java-visible factory; unlike the constructor it types section as non-null, so Kotlin's
         * parameter check rejects a null passed from Java.
         */
        @JvmStatic
        fun of(
            newsId: Int,
            userId: Int,
            reasonId: String,
            section: String,
            likeCount: Int,
            followerCount: Int,
            temporary: Boolean,
            nameverified: Boolean,
            premium: Boolean
        ) = CommentPick(newsId, userId, reasonId, section, likeCount, followerCount, temporary, nameverified, premium)
    }
}
