/*
 * Holds one notification list row: a type, a payload and an optional score. Rows built from a
 * NotificationDto copy its score, while type-only rows carry Unit and a null score. RowType maps
 * ordinal indexes back to constants.
 */
package com.mellatro.notification.data

import com.mellatro.comm.dto.NotificationDto

class Row(val type: Row.RowType, val value: Any, val score: Long?) {

    enum class RowType {

        PICK,
        LIKE,
        FOLLOW,
        QUERY,
        SIGN_UP,
        DELETE_PICK,
        RECRUITING,
        PROGRESS_INNER,
        MESSAGE,
        PROGRESS,
        COMMENT_PICK,
        DISCUSSION,
        REPLY,
        REPLY_LIKE,
        REPLY_MENTION,
        TOPIC_COMMENT,
        TOPIC_POST,
        TOPIC_REPLY,
        TOPIC_COMMENT_LIKE,
        TOPIC_POST_LIKE,
        TOPIC_SUBSCRIBE;

        companion object {
            /**
             * 一致する型が無い場合例外を発生
             * @param index: [RowType]のindex
             * @return 対応した型
             */
            fun of(index: Int): RowType {
                // The index is the enum ordinal, so reordering the constants changes the mapping.
                // With 21 constants, index 21 or -1 throws ArrayIndexOutOfBoundsException.
                return values()[index]
            }
        }
    }

    // value is Progress
    internal var isShownProgress: Boolean = false
    // value is Load more
    internal var loadMoreCount: Int = 0

    companion object {
        fun of(type: RowType) = Row(type, Unit, null)

        fun of(type: RowType, model: NotificationDto): Row {
            return Row(type, model, model.score)
        }
    }
}
