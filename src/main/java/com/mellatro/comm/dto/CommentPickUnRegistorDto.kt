/*
 * Serializable wrapper whose only payload is one CommentPickStatsDto.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class CommentPickUnRegistorDto(
    val commentPickStats: CommentPickStatsDto
) : Serializable
