/*
 * Event carrying the newly chosen font size, plus the sender class for the event base.
 */
package com.mellatro.event.core

import com.mellatro.bus.event.common.Event
import com.mellatro.core.FontSize

class FontChangeEvent(
    val size: FontSize,
    fromClass: Class<*>
) : Event(fromClass)
