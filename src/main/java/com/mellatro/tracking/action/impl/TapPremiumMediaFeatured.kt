/*
 * Log event holding a user id and an index, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapPremiumMediaFeatured(val userId: Int, val index: Int) : LogsCommonEvent
