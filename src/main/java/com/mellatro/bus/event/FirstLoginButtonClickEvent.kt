/*
 * Event with the sender class and a Type of CURRENT, MODAL or PAGE.
 */
package com.mellatro.bus.event

import com.mellatro.bus.event.common.Event

class FirstLoginButtonClickEvent(from: Class<*>, val type: Type) : Event(from) {
    enum class Type {
        CURRENT, MODAL, PAGE
    }
}
