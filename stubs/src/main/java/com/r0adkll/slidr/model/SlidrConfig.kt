// Stand-in for Slidr's configuration (com.r0adkll:slidr): where a slide starts, when it closes the
// activity, the scrim drawn behind it, and who hears of it.
package com.r0adkll.slidr.model

import android.graphics.Color

/** HORIZONTAL: a slide from the left edge towards the right. */
enum class SlidrPosition { HORIZONTAL }

interface SlidrListener {
    /** 1 while a finger drags the activity, 0 when it rests. */
    fun onSlideStateChanged(state: Int)

    fun onSlideChange(percent: Float)

    fun onSlideOpened()

    /** Returns true if the listener handled the close itself; false lets Slidr finish the activity. */
    fun onSlideClosed(): Boolean
}

class SlidrConfig private constructor(builder: Builder) {
    val position = builder.position
    val sensitivity = builder.sensitivity
    val scrimColor = builder.scrimColor
    val scrimStartAlpha = builder.scrimStartAlpha
    val scrimEndAlpha = builder.scrimEndAlpha
    val velocityThreshold = builder.velocityThreshold
    val touchSize = builder.touchSize
    val distanceThreshold = builder.distanceThreshold
    val listener = builder.listener

    class Builder {
        internal var position = SlidrPosition.HORIZONTAL
        internal var sensitivity = 1f
        internal var scrimColor = Color.BLACK
        internal var scrimStartAlpha = 0.8f
        internal var scrimEndAlpha = 0f
        internal var velocityThreshold = 5f
        internal var touchSize = -1
        internal var distanceThreshold = 0.25f
        internal var listener: SlidrListener? = null

        fun position(position: SlidrPosition) = apply { this.position = position }
        fun sensitivity(sensitivity: Float) = apply { this.sensitivity = sensitivity }
        fun scrimColor(color: Int) = apply { scrimColor = color }
        fun scrimStartAlpha(alpha: Float) = apply { scrimStartAlpha = alpha }
        fun scrimEndAlpha(alpha: Float) = apply { scrimEndAlpha = alpha }
        fun velocityThreshold(threshold: Float) = apply { velocityThreshold = threshold }
        fun touchSize(size: Int) = apply { touchSize = size }
        fun distanceThreshold(threshold: Float) = apply { distanceThreshold = threshold }
        fun listener(listener: SlidrListener) = apply { this.listener = listener }
        fun build() = SlidrConfig(this)
    }
}
