/*
 * Declares a tracking event that carries no data fields.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Unlike its sibling events, this is not a data class.
 */
class TapBizd : LogsCommonEvent
