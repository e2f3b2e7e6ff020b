/*
 * Animation listener that dismisses the given PopupWindow when an animation ends; start and repeat
 * events are ignored.
 */
package com.mellatro.renewal.onefeed

import android.view.animation.Animation
import android.widget.PopupWindow

class DismissAnimListener(private val popup: PopupWindow) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        popup.dismiss()
    }

    override fun onAnimationStart(animation: Animation?) {}
}
