/*
 * Wraps a single like flag, true or false, as an immutable value.
 */
package com.mellatro.model.dto.topic

data class TopicDetailPostLikeDto(val like: Boolean)
