/*
 * Plain BrazeEvent holding a type and nullable message; equality is by reference.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class TapUpdateMessage(
    val type: String,
    val message: String?,
) : BrazeEvent
