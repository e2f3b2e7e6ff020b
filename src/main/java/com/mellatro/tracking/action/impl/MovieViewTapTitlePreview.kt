/*
 * Holds just a movie id, with copy() and equality coming from the data class.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapTitlePreview(
    val movieId: Int
) : LogsCommonEvent
