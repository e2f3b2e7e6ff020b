/*
 * Detects a downward scroll that has reached the end of the content.
 */
package com.mellatro.ui.views.extensions

import androidx.core.widget.NestedScrollView

/*
 * ページの一番下かつスクロールが下方向の場合にtrueを返します。
 */
fun NestedScrollView.isPageLoadPosition(oldScrollY: Int): Boolean {
    // Example: with a last child 3000 px tall and a 1000 px view, scrollY must be at least 2000.
    return getChildAt(childCount - 1) != null
            && scrollY >= getChildAt(childCount - 1).measuredHeight - measuredHeight
            && scrollY > oldScrollY
}
