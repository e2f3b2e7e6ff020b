package com.mellatro.model.entity.common

import com.mellatro.model.valueobject.comment.CommentModeType
import com.mellatro.model.valueobject.common.ShareUrlType
import com.mellatro.model.valueobject.video.MoviePlayModeType
import java.io.Serializable

/**
 * UserSettings entity
 */
data class UserSettingsEntity(
        val commentMode: CommentModeType,
        var shareUrlType: ShareUrlType,
        val moviePlayMode: MoviePlayModeType,
        val restrictAdId: Boolean,
        val displayUrlPost: Boolean
) : Serializable
