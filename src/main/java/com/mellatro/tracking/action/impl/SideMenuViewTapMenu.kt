/*
 * Logged event carrying a single destination string in its to property.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SideMenuViewTapMenu(val to: String) :
    LogsCommonEvent
