/*
 * Event data for a back-number featured tap, holding featuredId and index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapBacknumberFeatured(
    val featuredId: Int,
    val index: Int
) : LogsCommonEvent
