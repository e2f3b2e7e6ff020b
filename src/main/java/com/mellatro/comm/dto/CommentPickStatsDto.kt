/*
 * Serializable pick statistics holding an id, a mutable list of detail entries and a total count.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class CommentPickStatsDto(
    val pickId: CommentPickIdDto,
    var list: MutableList<CommentPickDetailDto>,
    val totalCount: Int
) : Serializable
