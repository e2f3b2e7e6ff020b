/*
 * A singleton LogsCommonEvent with no fields, so every use shares one instance.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

object NewsViewClose : LogsCommonEvent
