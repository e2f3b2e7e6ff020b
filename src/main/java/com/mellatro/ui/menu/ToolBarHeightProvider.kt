/*
 * Gives the toolbar height, 48 dp converted to pixels on each call.
 */
package com.mellatro.ui.menu

import com.mellatro.util.PixelCalculator

internal object ToolBarHeightProvider : () -> Float {
    override fun invoke(): Float = PixelCalculator.dpToPixel(48f)
}
