/*
 * LogsCommonEvent with no fields; instances carry no data and compare by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class RegisterLn : LogsCommonEvent
