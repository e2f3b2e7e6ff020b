/*
 * Extends the material bottom sheet so that taps step the sheet upward and the direction of a
 * fling decides where a settling sheet ends up. A GestureDetector watches every touch the behavior
 * receives. Taps change the state directly, while flings only record a direction in the callback.
 * When the sheet settles, the inner callback reads preState and that direction to override the
 * target, records settled states in preState and reports them to the listener. setupCallback has
 * to run before the first fling.
 */
package com.mellatro.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CommentBottomSheetBehavior<T : View> @SuppressLint("RestrictedApi") constructor(
    context: Context,
    attrs: AttributeSet
) : BottomSheetBehavior<T>(context, attrs), GestureDetector.OnGestureListener {

    // bottomsheetのタッチを判定するやつ
    private val gestureDetector: GestureDetector = GestureDetector(context, this)
    /**
     * The state this behavior last recorded. It drives tap stepping and fling completion. It is
     * written by taps and by the callback.
     */
    var preState = STATE_COLLAPSED
    /**
     * Set only by setupCallback. Any access before that, such as in onFling, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customBottomSheetCallback: CustomBottomSheetCallback<T>

    enum class DirectFling {
        UP,
        Down
    }

    interface BottomSheetStateChangeListener {
        fun onSlide(view: View, slideOffset: Float)
        fun changeBottomSheetState(state: Int)
        fun onDragging(upDragging: Boolean)
    }

    /**
     * Each call registers one more callback; only the newest is kept here and receives fling
     * directions.
     */
    fun setupCallback(bottomSheetStateChangeListener: BottomSheetStateChangeListener) {
        customBottomSheetCallback = CustomBottomSheetCallback(this, bottomSheetStateChangeListener)
        addBottomSheetCallback(customBottomSheetCallback)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: T,
        event: MotionEvent
    ): Boolean {
        // Every gesture method here returns false, so the detector never reports a handled event
        // and the default bottom sheet handling always runs. The detector only observes.
        return if (gestureDetector.onTouchEvent(event)) true else super.onInterceptTouchEvent(
            parent,
            child,
            event
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(parent: CoordinatorLayout, child: T, event: MotionEvent): Boolean {
        return if (gestureDetector.onTouchEvent(event)) true else super.onTouchEvent(
            parent,
            child,
            event
        )
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {

        // Taps step up one level: collapsed goes to half expanded, half expanded goes to expanded,
        // and expanded stays. preState changes at once, so a quick second tap steps again without
        // waiting for the callback. While preState is dragging, no branch matches and a tap does
        // nothing.
        when(preState){
            STATE_COLLAPSED -> {
                this.state = STATE_HALF_EXPANDED
                preState = STATE_HALF_EXPANDED
            }
            STATE_HALF_EXPANDED -> {
                this.state = STATE_EXPANDED
                preState = STATE_EXPANDED
            }
            STATE_EXPANDED -> {
                this.state = STATE_EXPANDED
                preState = STATE_EXPANDED
            }
        }

        return false
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Screen y grows downward, so an end point lower than the start means a downward fling;
        // equal y counts as UP. The value stays until the next fling.
        if (e1.y < e2.y) {
            customBottomSheetCallback.directFling = DirectFling.Down
        } else {
            customBottomSheetCallback.directFling = DirectFling.UP
        }
        return false
    }

    inner class CustomBottomSheetCallback< T : View> constructor(
        private val bottomSheetBehavior: CommentBottomSheetBehavior<T>,
        private val listener: BottomSheetStateChangeListener
    ):
        BottomSheetCallback() {

        var directFling: DirectFling? = null

        override fun onStateChanged(view: View, @State i: Int) {
            // SETTLING時はフリック方向に合わせて状態を補完する
            if(i == STATE_SETTLING){
                // From collapsed, an upward fling jumps straight to expanded instead of stopping
                // at half expanded. From expanded, a downward fling stops at half expanded instead
                // of collapsing. All other cases keep the settle target the superclass chose.
                when(preState){
                    STATE_COLLAPSED -> {
                        if(directFling == DirectFling.UP){
                            bottomSheetBehavior.state = STATE_EXPANDED
                        }
                    }
                    STATE_EXPANDED -> {
                        if(directFling == DirectFling.Down){
                            bottomSheetBehavior.state = STATE_HALF_EXPANDED
                        }
                    }
                }
            }else if(i == STATE_DRAGGING){
                // While preState is DRAGGING, neither tap stepping nor the SETTLING override
                // applies. This lasts until the sheet settles in COLLAPSED, HALF_EXPANDED or EXPANDED.
                preState = STATE_DRAGGING
                // The flag reflects the last recorded fling, which may come from an earlier
                // gesture.
                listener.onDragging(directFling == DirectFling.Down)
                listener.changeBottomSheetState(STATE_DRAGGING)
            }
            // HALF_EXPANDED reaching this callback is recorded in preState but not reported to
            // the listener.
            if (i == STATE_HALF_EXPANDED) {
                preState = STATE_HALF_EXPANDED
            }
            if (i == STATE_COLLAPSED) {
                preState = STATE_COLLAPSED
                listener.changeBottomSheetState(STATE_COLLAPSED)
            }
            if (i == STATE_EXPANDED) {
                preState = STATE_EXPANDED
                listener.changeBottomSheetState(STATE_EXPANDED)
            }
        }

        override fun onSlide(view: View, v: Float) {
            listener.onSlide(view, v)
        }
    }
}
