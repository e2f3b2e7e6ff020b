/*
 * Record holding only a movie id, a type distinct from MovieViewTapLiveCommentButton despite the
 * identical field.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapTitlePreviewLiveCommentButton(
    val movieId: Int
) : LogsCommonEvent
