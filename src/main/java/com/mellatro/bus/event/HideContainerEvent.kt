/*
 * Event naming the sender class and the container root View it concerns.
 */
package com.mellatro.bus.event

import android.view.View
import com.mellatro.bus.event.common.Event

class HideContainerEvent(from: Class<*>, val containerRoot: View) : Event(from)
