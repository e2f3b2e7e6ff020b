/*
 * Field-less log event OpenRobots, recognized through the LogsCommonEvent interface alone.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenRobots : LogsCommonEvent
