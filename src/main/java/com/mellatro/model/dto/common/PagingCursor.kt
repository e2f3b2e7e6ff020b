/*
 * Marker interface with no members; PagingNextCursor and DirectionalPagingCursor both extend it.
 */
package com.mellatro.model.dto.common

interface PagingCursor
