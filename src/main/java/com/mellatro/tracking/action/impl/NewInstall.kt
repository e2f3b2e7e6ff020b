/*
 * A LogsCommonEvent with no fields; each instance compares only by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class NewInstall : LogsCommonEvent
