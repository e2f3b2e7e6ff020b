/*
 * Serializable page of pick models with page info, total size and an empty flag.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class CommentPicksDto(
    val totalSize: Int,
    val page: CommentPickPageDto,
    val models: List<CommentPickModelDto>,
    val empty: Boolean
) : Serializable
