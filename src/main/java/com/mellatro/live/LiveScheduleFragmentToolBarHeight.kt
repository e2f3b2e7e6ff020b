/*
 * Returns the toolbar height: 48 dp converted to pixels.
 */
package com.mellatro.live

import com.mellatro.util.PixelCalculator

internal object LiveScheduleFragmentToolBarHeight : () -> Float {
    override fun invoke(): Float {
        return PixelCalculator.dpToPixel(48f)
    }
}
