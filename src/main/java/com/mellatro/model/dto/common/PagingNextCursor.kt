/*
 * Cursor contract that extends PagingCursor with one optional next-cursor string.
 */
package com.mellatro.model.dto.common

interface PagingNextCursor: PagingCursor {
    val nextCursor: String?
}
