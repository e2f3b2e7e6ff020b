/*
 * Field-less LogsCommonEvent; plain class, so distinct instances are never equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class MenuViewOpen : LogsCommonEvent
