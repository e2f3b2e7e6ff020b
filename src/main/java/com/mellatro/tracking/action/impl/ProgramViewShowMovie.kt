/*
 * Immutable LogsCommonEvent data with a movie id and placement fields; the nullable fields that
 * have no default must still be passed.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ProgramViewShowMovie(
    val newsId: Int?,
    val movieId: Int,
    val sponsored: Boolean = false,
    val premium: Boolean = false,
    val position: String? = "",
    val sectionType: String? = "",
    val index: Int?,
    val carouselPosition: Int?
) : LogsCommonEvent
