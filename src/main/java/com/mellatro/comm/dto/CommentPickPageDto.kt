/*
 * Paging window for comment picks, holding the current offset, the next offset and the limit.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class CommentPickPageDto(
        val offset: Int,
        val nextOffset: Int,
        val limit: Int
) : Serializable
