/*
 * A plain LogsCommonEvent carrying from; unlike a data class, it has no value equality.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class MypicksViewOpen(val from: String) : LogsCommonEvent
