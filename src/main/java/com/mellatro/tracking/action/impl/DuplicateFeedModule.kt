/*
 * Log event for a duplicated feed module, with nullable id and place.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class DuplicateFeedModule(
  val moduleId: String?,
  val place: String?
) : LogsCommonEvent
