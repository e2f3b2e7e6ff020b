/*
 * Pairs a nullable Int, to, with a nullable invoker string, so either may be absent.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenAppLink(val to: Int?, val invoker: String?) : LogsCommonEvent
