/*
 * A RelativeLayout that inflates a row with an icon, a progress bar and a check image, and
 * animates the bar to a target value. The icon and the animation duration come from styled
 * attributes when the view is built. A caller registers a finish callback and then calls
 * animateProgress. When the bar lands exactly on the target, the callback fires; at 100, the check
 * image also switches to its "on" drawable after a short delay.
 */
package com.mellatro.ui.pick.share.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.mellatro.R

import kotlinx.android.synthetic.main.view_share_progress.view.*

class ShareProgressView constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var progressFinishCallback: (() -> Unit)? = null

    // Default in milliseconds; initView replaces it with the styled attribute, which itself falls
    // back to 500.
    private var duration = 500L

    init {
        LayoutInflater.from(context).inflate(R.layout.view_share_progress, this)
        initView(attrs)
    }

    @SuppressLint("ResourceType")
    private fun initView(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShareProgressView)

        if (a == null) {
            return
        }

        // Styleable index 1: icon resource, index 0: animation duration
        try {
            icon.setImageResource(a.getResourceId(1, 0))
            duration = a.getInt(0, 500).toLong()
        } finally {
            // Recycling in finally returns the TypedArray even if setting the icon throws.
            a.recycle()
        }
    }

    fun setProgressFinishCallback(callback: () -> Unit) {
        progressFinishCallback = callback
    }

    // After this, a finishing animation still runs but notifies no one.
    fun unRegisterCallback() {
        progressFinishCallback = null
    }

    fun animateProgress(targetProgress: Int) {
        val fadeOutAnimation = AlphaAnimation(1f, 0.toFloat()).apply {
            interpolator = AccelerateInterpolator()
            duration = 300
        }

        // This set's duration, taken from its single 300 ms fade, is used only as the delay before
        // the check image changes.
        val animationSet = AnimationSet(false).apply {
            addAnimation(fadeOutAnimation)
        }

        ObjectAnimator.ofInt(progressBar, "progress", targetProgress).apply {
            this.duration = this@ShareProgressView.duration
            this.interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd also fires after a cancel, so this check keeps a cut-short
                    // animation, or a target the bar cannot reach, from reporting completion.
                    if (progressBar.progress == targetProgress) {
                        when (targetProgress) {
                            // The Handler binds to the calling thread's looper, and the animator
                            // calls back on that thread.
                            100 -> Handler().postDelayed({
                                check.setImageResource(R.drawable.icon_check_on)
                            }, animationSet.duration)
                        }
                        // This fires at once, before the delayed check-image change.
                        progressFinishCallback?.invoke()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            start()
        }
    }
}
