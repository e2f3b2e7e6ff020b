/*
 * A LogsCommonEvent that carries no values, so only its type tells events apart.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class TapSettingMailAddress : LogsCommonEvent
