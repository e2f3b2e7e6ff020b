/*
 * Cursor contract that extends PagingCursor with optional forward and backward cursor strings.
 */
package com.mellatro.model.dto.common

interface DirectionalPagingCursor: PagingCursor {
    val forwardCursor: String?
    val backwardCursor: String?
}
