/*
 * Returns a toolbar height of 48 dp, converted to pixels on each call.
 */
package com.mellatro.live

import com.mellatro.util.PixelCalculator

internal object ToolBarHeightProvider : () -> Float {

    override fun invoke(): Float {
        return PixelCalculator.dpToPixel(48f)
    }
}
