/*
 * A singleton LogsCommonEvent without fields, so all references are the same object.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

object NewsViewOpen : LogsCommonEvent
