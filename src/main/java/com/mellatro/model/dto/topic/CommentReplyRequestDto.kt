/*
 * Wraps reply text as one required comment string that cannot be null.
 */
package com.mellatro.model.dto.topic

data class CommentReplyRequestDto(val comment: String)
