/*
 * Event holding one movieId; instances are equal when their ids match.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapDownloadButton(
    val movieId: Int
) : LogsCommonEvent
