/*
 * A ViewPager whose touch paging can be switched off with setPagingEnabled. While it is off, both
 * touch handlers return false, so swipes are neither intercepted nor handled, while setCurrentItem
 * calls still move pages.
 */
package com.mellatro.ui.activity

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DisableSwipeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Starts true, so the pager swipes normally until it is disabled.
     */
    private var isEnable = true

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isEnable) {
            super.onTouchEvent(ev)
        } else false

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isEnable) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    fun setPagingEnabled(isEnable: Boolean) {
        this.isEnable = isEnable
    }
}
