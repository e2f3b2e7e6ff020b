/*
 * Logged event without fields; only the class itself carries meaning.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class SideMenuViewOpen : LogsCommonEvent
