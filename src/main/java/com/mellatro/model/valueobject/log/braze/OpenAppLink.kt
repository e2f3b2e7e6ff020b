/*
 * Carries a nullable Int named to and a nullable invoker string as a BrazeEvent.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class OpenAppLink(
    val to: Int?,
    val invoker: String?,
) : BrazeEvent
