// Stand-in for Slidr (com.r0adkll:slidr): lets the user close an activity by sliding it away from
// the left edge, over a fading scrim.
package com.r0adkll.slidr

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.r0adkll.slidr.model.SlidrConfig

object Slidr {
    /** Puts the activity's content into a panel that follows a slide from its left edge. */
    @JvmStatic
    fun attach(activity: Activity, config: SlidrConfig) {
        val decor = activity.window.decorView as ViewGroup
        val content = decor.getChildAt(0)
        decor.removeViewAt(0)
        decor.addView(SliderPanel(activity, content, config), 0)
    }
}

@SuppressLint("ViewConstructor")
private class SliderPanel(
    private val activity: Activity,
    private val content: View,
    private val config: SlidrConfig
) : FrameLayout(activity as Context) {
    private val slop = ViewConfiguration.get(activity).scaledTouchSlop / config.sensitivity
    private var startX = -1f
    private var velocity: VelocityTracker? = null

    init {
        addView(content)
    }

    private val edge get() = if (config.touchSize >= 0) config.touchSize.toFloat() else width / 4f

    /**
     * config.position is never read. Only a drag to the right is followed, while Slidr's
     * HORIZONTAL also follows a drag to the left.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startX = if (event.x <= edge) event.x else -1f
            MotionEvent.ACTION_MOVE -> if (startX >= 0 && event.x - startX > slop) {
                velocity = VelocityTracker.obtain().apply { addMovement(event) }
                config.listener?.onSlideStateChanged(1)
                return true
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocity ?: return false
        tracker.addMovement(event)
        val distance = maxOf(0f, event.x - startX)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                content.translationX = distance
                config.listener?.onSlideChange(distance / width)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val closed = event.actionMasked == MotionEvent.ACTION_UP &&
                    (distance > width * config.distanceThreshold || tracker.xVelocity > config.velocityThreshold)
                tracker.recycle()
                velocity = null
                config.listener?.onSlideStateChanged(0)
                if (closed && config.listener?.onSlideClosed() != true) {
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                } else if (!closed) {
                    // The panel snaps back at once here, with no settling animation and no
                    // settling state 2. Slidr animates it back, and animates it off screen before
                    // closing.
                    content.translationX = 0f
                    config.listener?.onSlideOpened()
                    invalidate()
                }
            }
        }
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (content.translationX > 0) {
            val percent = content.translationX / width
            val alpha = config.scrimStartAlpha + (config.scrimEndAlpha - config.scrimStartAlpha) * percent
            val color = config.scrimColor
            canvas.clipRect(0f, 0f, content.translationX, height.toFloat())
            canvas.drawColor(Color.argb((alpha * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color)))
        }
    }
}
