/*
 * A LogsCommonEvent with no fields, so it carries no detail about the open.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenUrlpick : LogsCommonEvent
