/*
 * Event with the sender class, the container's Rect and its root View.
 */
package com.mellatro.bus.event

import android.graphics.Rect
import android.view.View
import com.mellatro.bus.event.common.Event

class ScrollEvent(from: Class<*>, val containerRect: Rect, val containerRoot: View) : Event(from)
