package com.mellatro.util.bubbleView

import android.view.View

object BubbleViewUtils {
    private const val FADE_OUT_DURATION = 300L

    /**
     * Fades a shown bubble out and then hides it; a hidden one stays as it is.
     */
    fun fadeOut(view: View) {
        if (view.visibility != View.VISIBLE) return
        view.animate().alpha(0f).setDuration(FADE_OUT_DURATION).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }
    }
}
