/*
 * A field-less LogsCommonEvent, identified by its class alone.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class TapReviewPositive : LogsCommonEvent
