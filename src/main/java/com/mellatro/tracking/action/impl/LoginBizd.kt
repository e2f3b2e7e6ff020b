/*
 * Event carrying one nullable String; equal when both `from` values match.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class LoginBizd(val from: String?) : LogsCommonEvent
