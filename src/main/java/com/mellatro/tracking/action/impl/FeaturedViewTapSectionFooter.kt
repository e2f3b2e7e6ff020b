/*
 * Immutable LogsCommonEvent that pairs a section type string with an index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapSectionFooter(
    val sectionType: String,
    val index: Int
) : LogsCommonEvent
