/*
 * Holds one row of a comment list: a row type plus an optional message key and message DTO; the
 * one-argument factory leaves both null, while the three-argument one fills both.
 */
package com.mellatro.live.data

import com.mellatro.firebase.dto.LiveMessageDto

class CommentRow(val type: RowType, val key: String? = null, val value: LiveMessageDto? = null) {

    enum class RowType {
        COMMENT,
        PROGRESS;

        companion object {
            /**
             * Maps an ordinal back to its constant, so 0 gives COMMENT and 1 gives PROGRESS; any
             * other index throws.
             */
            fun of(`val`: Int): RowType {
                return RowType.values()[`val`]
            }
        }
    }

    companion object {

        fun of(type: RowType): CommentRow {
            return CommentRow(type)
        }

        fun of(type: RowType, key: String, model: LiveMessageDto): CommentRow {
            return CommentRow(type, key, model)
        }
    }
}
