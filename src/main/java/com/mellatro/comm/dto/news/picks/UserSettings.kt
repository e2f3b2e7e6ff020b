/*
 * Holds a user's settings as nullable serializable fields and converts them to and from
 * UserSettingsEntity. convertFromEntity maps the entity's CommentModeType to CommentMode one to
 * one and copies the other fields unchanged; convertToEntity maps back and fills each null with a
 * default.
 */
package com.mellatro.comm.dto.news.picks

import com.mellatro.model.entity.common.UserSettingsEntity
import com.mellatro.model.valueobject.comment.CommentModeType
import com.mellatro.model.valueobject.common.ShareUrlType
import com.mellatro.model.valueobject.video.MoviePlayModeType
import java.io.Serializable

class UserSettings : Serializable {
    var commentMode: CommentMode? = null
    var shareUrlType: ShareUrlType? = null
    var moviePlayMode: MoviePlayModeType? = null
    var restrictAdId: Boolean? = null
    var displayUrlPost: Boolean? = null

    companion object {
        // serialVersionUID: クラス変更が発生した時にデシリアライズをエラーにするため
        // 必ず下記の数値を変更すること
        private const val serialVersionUID: Long = 1

        fun convertFromEntity(entity: UserSettingsEntity): UserSettings {
            return UserSettings().apply {
                // Used as an expression, this when must cover every CommentModeType case, so a new
                // case has to be mapped here before it compiles.
                commentMode = when (entity.commentMode) {
                    CommentModeType.RECOMMEND -> CommentMode.RECOMMEND
                    CommentModeType.ALL -> CommentMode.ALL
                    CommentModeType.NONE -> CommentMode.NONE
                }
                shareUrlType = entity.shareUrlType
                moviePlayMode = entity.moviePlayMode
                restrictAdId = entity.restrictAdId
                displayUrlPost = entity.displayUrlPost
            }
        }

        /**
         * Nulls fall back to defaults: share URL ORIGINAL, play mode ALWAYS, both flags false;
         * e.g. an all-null UserSettings yields NONE, ORIGINAL, ALWAYS, false, false.
         */
        fun convertToEntity(dto: UserSettings): UserSettingsEntity {
            return UserSettingsEntity(
                    commentMode = when (dto.commentMode) {
                        CommentMode.RECOMMEND -> CommentModeType.RECOMMEND
                        CommentMode.ALL -> CommentModeType.ALL
                        CommentMode.NONE -> CommentModeType.NONE
                        // A null mode becomes NONE, so an unset mode comes back as NONE, not null,
                        // after a round trip.
                        null -> CommentModeType.NONE
                    },
                    shareUrlType = dto.shareUrlType ?: ShareUrlType.ORIGINAL,
                    moviePlayMode = dto.moviePlayMode ?: MoviePlayModeType.ALWAYS,
                    restrictAdId = dto.restrictAdId ?: false,
                    displayUrlPost = dto.displayUrlPost ?: false
            )
        }
    }
}
