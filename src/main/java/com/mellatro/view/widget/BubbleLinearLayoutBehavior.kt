/*
 * Keeps a bubble layout pinned under an AppBarLayout inside a CoordinatorLayout, and hides it the
 * first time the app bar moves away from where it started. Both fields are per-behavior state, set
 * on the first callbacks and never reset.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.github.library.bubbleview.BubbleLinearLayout
import com.google.android.material.appbar.AppBarLayout

class BubbleLinearLayoutBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<BubbleLinearLayout>(context, attrs) {

    /**
     * -1 means nothing is recorded yet; the first dependency change stores the app bar's bottom
     * here.
     */
    private var defaultDependencyBottom = -1
    private var ifFirstFadeOut = true

    override fun layoutDependsOn(parent: CoordinatorLayout, bubbleLinearLayout: BubbleLinearLayout, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, bubbleLinearLayout: BubbleLinearLayout, dependency: View): Boolean {
        if (defaultDependencyBottom == -1) {
            defaultDependencyBottom = dependency.bottom
        }
        // Offsets the bubble by the app bar's current top plus its first bottom. For example, a
        // bottom of 200 at rest gives 200, and after the bar scrolls up by 80 (top -80) it gives
        // 120, so the bubble follows the bar's edge.
        bubbleLinearLayout.translationY = (dependency.top + defaultDependencyBottom).toFloat()

        // Runs at most once: later moves, including a return to the start position, no longer
        // fade.
        if (ifFirstFadeOut && dependency.bottom != defaultDependencyBottom) {
            fadeOut(bubbleLinearLayout)
            ifFirstFadeOut = false
        }
        return true
    }

    private fun fadeOut(bubbleLinearLayout: BubbleLinearLayout) {
        if (bubbleLinearLayout.visibility == View.VISIBLE) {
            bubbleLinearLayout.isClickable = false
            bubbleLinearLayout.visibility = View.GONE
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.duration = 500
            fadeOut.fillAfter = true
            bubbleLinearLayout.startAnimation(fadeOut)
        }
    }

}
