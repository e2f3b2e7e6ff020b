/*
 * Movie view event that carries a container Rect and its root View; data equality compares the
 * Rect's coordinates but the View's identity.
 */
package com.mellatro.model.valueobject.type

import android.graphics.Rect
import android.view.View

data class ScrollEvent(val containerRect: Rect, val containerRoot: View): MovieViewEvent()
