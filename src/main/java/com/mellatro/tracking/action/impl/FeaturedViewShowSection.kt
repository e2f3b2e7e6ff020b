/*
 * Log event for a shown featured-view section, identified by type and index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewShowSection(
    val type: String,
    val index: Int
) : LogsCommonEvent
