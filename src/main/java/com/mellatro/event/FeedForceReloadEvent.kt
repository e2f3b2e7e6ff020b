/*
 * Event with no payload beyond its sender class, posted to force a feed reload.
 */
package com.mellatro.event

import com.mellatro.bus.event.common.Event

class FeedForceReloadEvent(from: Class<*>) : Event(from)
