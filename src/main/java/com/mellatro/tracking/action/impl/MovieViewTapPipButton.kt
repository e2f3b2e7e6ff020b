/*
 * Record holding a single movie id, and data class equality compares that id alone.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapPipButton(
    val movieId: Int
) : LogsCommonEvent
