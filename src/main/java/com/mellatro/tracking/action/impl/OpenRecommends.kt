/*
 * LogsCommonEvent with no fields for opening recommends; separate instances are never equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenRecommends: LogsCommonEvent
