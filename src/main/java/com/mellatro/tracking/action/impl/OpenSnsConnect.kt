/*
 * Marker log event for opening SNS connect, carrying no data fields.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenSnsConnect : LogsCommonEvent
