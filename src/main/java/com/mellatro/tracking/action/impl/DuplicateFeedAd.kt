/*
 * Log event for a duplicated feed ad; both fields may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class DuplicateFeedAd(
  val adId: String?,
  val place: String? // 配置場所
) : LogsCommonEvent
