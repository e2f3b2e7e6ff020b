/*
 * LogsCommonEvent with no fields for opening the ranking, so it carries no properties.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenRanking: LogsCommonEvent
