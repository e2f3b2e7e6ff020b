package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Plain class with no state, so equality is by identity, not value.
 */
class MynewsViewClose : LogsCommonEvent
