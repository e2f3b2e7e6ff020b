/*
 * Log event holding a required tab name and its integer index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SearchViewShowTab(
    val tab: String,
    val index: Int
) : LogsCommonEvent
