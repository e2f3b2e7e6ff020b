/*
 * Immutable request pairing a reply key and sequence number with a like flag.
 */
package com.mellatro.model.dto.enterprise

class ReplyLikeRequestDto(
    val replyKey: String,
    val seq: Int,
    val like: Boolean,
)
