/*
 * Marker log event for opening sponsored content, carrying no data fields.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenSponsored : LogsCommonEvent
