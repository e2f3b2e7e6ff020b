/*
 * Serializable reply request whose newsId and commentUserId are parsed from the colon-separated
 * replyKey on every read, or are -1 when replyKey is null.
 */
package com.mellatro.model.dto.enterprise

import java.io.Serializable

class CommentReplyRequestDto(
    val replyKey: String? = null,
    var seq: Int? = null,
    var comment: String? = null,
    val communityId: Int? = null,
    var mentions: List<Int>? = null
) : Serializable {
    val newsId: Int
        get() {
            return if (replyKey == null) {
                -1
            }else{
                // Uses the third part, so "x:7:42" gives 42; too few parts or non-digit text
                // throws.
                replyKey.split(":")[2].toInt()
            }
        }

    val commentUserId: Int
        get() {
            return if (replyKey == null) {
                -1
            }else {
                // Uses the second part, so "x:7:42" gives 7.
                replyKey.split(":")[1].toInt()
            }
        }
}
