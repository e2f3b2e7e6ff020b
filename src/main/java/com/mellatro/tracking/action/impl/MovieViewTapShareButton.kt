/*
 * LogsCommonEvent carrying one movie id, and instances compare by that value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapShareButton(
    val movieId: Int
) : LogsCommonEvent
