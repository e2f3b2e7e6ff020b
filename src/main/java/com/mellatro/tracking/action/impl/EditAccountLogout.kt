/*
 * Log event for account logout.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * As a plain class, separate instances are not equal to each other.
 */
class EditAccountLogout : LogsCommonEvent {
  companion object {
    @JvmStatic
    fun of() = EditAccountLogout()
  }
}
