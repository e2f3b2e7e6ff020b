/*
 * Event value for a subscribe tap: from is required and non-null, while topicNameId and
 * postSequenceId may be null.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapSubscribe(
        val topicNameId: String?,
        val from: String,
        val postSequenceId: Int?
) : LogsCommonEvent
