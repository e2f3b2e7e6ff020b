/*
 * Clears the fragment's highlight-display flag when a highlight animation ends, and does nothing
 * on start, cancel or repeat events.
 */
package com.mellatro.live

import android.animation.Animator

internal class HighlightAnimatorListener(private val fragment: LiveMovieFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // NOP
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.isDisplayingHighlight = false
    }

    override fun onAnimationCancel(animation: Animator) {
        // NOP
    }

    override fun onAnimationRepeat(animation: Animator) {
        // NOP
    }
}
