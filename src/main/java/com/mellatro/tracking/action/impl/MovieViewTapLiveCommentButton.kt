/*
 * Carries only a movie id, so instances with equal ids are equal and hash alike.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapLiveCommentButton(
    val movieId: Int
) : LogsCommonEvent
