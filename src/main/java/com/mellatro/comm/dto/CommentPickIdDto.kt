/*
 * Pairs a wrapped news id and picker id to identify a comment pick.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class CommentPickIdDto(
        val newsId: CommentPickNewsIdDto,
        val pickerId: CommentPickPickerIdDto
) : Serializable
