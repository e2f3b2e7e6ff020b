package com.mellatro.live

import com.mellatro.util.PixelCalculator

internal object ToolBarHeightProvider : () -> Float {

    /**
     * Converts a fixed 48dp height to pixels on every call.
     */
    override fun invoke(): Float = PixelCalculator.dpToPixel(48f)
}
