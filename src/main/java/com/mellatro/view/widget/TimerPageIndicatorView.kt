/*
 * Draws one rounded bar per page. Bars before currentPage are filled white, the current bar fills
 * from left to right as progress goes from 0 to 1, and the rest show a translucent track.
 * startTimer drives progress over four seconds with an ObjectAnimator that redraws on every frame
 * and calls onTimeout when the animation finishes. clearTimer, detaching from the window and
 * setting currentPage each stop or override that fill. Only currentPage survives saved instance
 * state.
 */
package com.mellatro.view.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

class TimerPageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val TIMER_INTERVAL: Long = 4000
    }

    /**
     * Setting a page marks its bar as full (progress 1), so isInProgress stays false until
     * startTimer runs again.
     */
    var currentPage: Int = 0
        set(value) {
            progress = 1f
            field = value
            invalidate()
        }

    /**
     * Resets currentPage first, which sets progress to 1, and then sets progress to 0, so a new
     * page count starts on an empty first bar.
     */
    var pageSize: Int = 0
        set(value) {
            currentPage = 0
            progress = 0f
            field = value
        }

    /**
     * タイマー終了時に呼ばれるコールバック
     */
    var onTimeout: (() -> Unit)? = null

    private var animator: Animator? = null

    // ObjectAnimator がプロパティ名 "progress" で setter を探すため public にしておく
    var progress: Float = 0f

    /**
     * width / pageSize is integer division before the division by 12. For example, width 600 with
     * 3 pages gives 200 / 12 ≈ 16.7. pageSize must be at least 1, which onDraw checks before
     * reading this.
     */
    private val margin: Float
        get() = width / pageSize / 12f

    /**
     * The stroke width is taken from height on first use, which happens in onDraw, so it keeps the
     * height from the first draw.
     */
    private val bgPaint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#59FFFFFF")
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = height.toFloat()
        paint
    }

    private val linePaint by lazy {
        val paint = Paint()
        paint.color = Color.WHITE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = height.toFloat()
        paint
    }

    /**
     * View にタイマーが起動中かどうか
     * progress > 0.05f かつ progress != 1f の場合にタイマー動作中とみなす
     */
    val isInProgress: Boolean
        get() = progress > 0.05f && progress != 1.0f

    /**
     * 新しいタイマーを開始
     */
    fun startTimer() {
        // Listeners are removed before cancel because cancelling an animator also reports an end,
        // which would otherwise fire onTimeout.
        animator?.removeAllListeners()
        animator?.cancel()
        // The animator is given only an end value, so it starts from the current progress.
        // Resetting to 0 here makes every run go from 0 to 1.
        progress = 0f
        animator = createAnimator()
        animator?.start()
    }

    /**
     * 現在起動中のタイマーをクリア
     */
    fun clearTimer() {
        animator?.removeAllListeners()
        animator?.cancel()
        progress = 0f
        animator = null
        invalidate()
    }

    init {
        setWillNotDraw(false)
    }

    private fun createAnimator(): Animator {
        // Animates the public progress property by name through its setter.
        val animator = ObjectAnimator.ofFloat(this, "progress", 1f)
        animator.duration = TIMER_INTERVAL
        animator.repeatCount = 0
        animator.addUpdateListener { invalidate() }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onTimeout?.invoke()
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        return animator
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        if (pageSize < 1) return

        // Example: width 600, height 12 and 3 pages give spacing 6, margin ≈16.7, gap 12 and
        // barWidth ≈176.9, so each bar steps ≈205.6. The round caps add 6 at each end, so the last
        // bar reaches exactly 600.
        val barHeight = canvas.height.toFloat()
        val spacing = bgPaint.strokeWidth / 2f
        val width = width.toFloat()
        val margin = margin
        val marginSum = (margin * (pageSize - 1))
        val gap = spacing * 2f
        val barWidth = (width - marginSum) / pageSize - gap

        canvas.save()
        // Shifts by half the stroke so the left cap is not clipped, and moves to the vertical
        // middle of the view.
        canvas.translate(spacing, barHeight / 2f)

        // The save and restore return the canvas to the first slot, so the filled bars overlay the
        // track from the start.
        canvas.save()
        for (i in 0 until pageSize) {
            canvas.drawLine(0f, 0f, barWidth, 0f, bgPaint)
            canvas.translate(barWidth + gap + margin, 0f)
        }
        canvas.restore()

        canvas.save()
        for (i in 0 until currentPage) {
            canvas.drawLine(0f, 0f, barWidth, 0f, linePaint)
            canvas.translate(barWidth + gap + margin, 0f)
        }
        // The current bar is drawn only in part. For example, progress 0.5 gives about 88 of 177
        // px.
        val progressWidth = barWidth * progress
        canvas.drawLine(0f, 0f, progressWidth, 0f, linePaint)
        canvas.restore()

        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator so it no longer redraws a detached view or calls onTimeout.
        clearTimer()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("super", super.onSaveInstanceState())
        bundle.putInt("currentPage", currentPage)
        return bundle
    }

    /**
     * currentPage is assigned through its setter, so after a restore the current bar shows as full
     * and no timer is running.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val bundle = state as Bundle
        currentPage = bundle.getInt("currentPage")
        super.onRestoreInstanceState(bundle.getParcelable("super"))
    }
}
