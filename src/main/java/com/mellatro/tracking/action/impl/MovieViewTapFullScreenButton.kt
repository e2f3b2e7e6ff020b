/*
 * Event holding one movieId; data-class copy and equality use it.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapFullScreenButton(
    val movieId: Int
) : LogsCommonEvent
