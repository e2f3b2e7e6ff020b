/*
 * Field-less LogsCommonEvent; not a data class, so equality is identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenMyList: LogsCommonEvent
