/*
 * LogsCommonEvent with no state; as a plain class, its equality is by reference.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class RegisterGoogle : LogsCommonEvent
