/*
 * Event holding one movieId; data-class equality compares that id alone.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapCloseButton(
    val movieId: Int
) : LogsCommonEvent
