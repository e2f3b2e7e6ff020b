/*
 * Data class pairing a movie id with a link that defaults to an empty string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapLinkInDescription(
    val movieId: Int,
    val link: String = ""
) : LogsCommonEvent
