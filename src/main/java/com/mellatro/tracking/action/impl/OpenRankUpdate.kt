/*
 * LogsCommonEvent with no fields for opening a rank update; equality is by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenRankUpdate: LogsCommonEvent
