/*
 * Event carrying just the sender class, which is forwarded to the Event base.
 */
package com.mellatro.bus.event

import com.mellatro.bus.event.common.Event

class RealNameRegisterComplete(from: Class<*>) : Event(from)
