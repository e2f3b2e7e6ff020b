package com.mellatro.live.view

import android.content.Context
import android.util.AttributeSet

import com.github.rubensousa.previewseekbar.PreviewSeekBarLayout

/**
 * Acts like PreviewSeekBarLayout in every way except margin setup.
 */
class ZeroMarginPreviewSeekBarLayout(context: Context, attrs: AttributeSet? = null) : PreviewSeekBarLayout(context, attrs) {

    // Keeps the preview without the default margins.
    override fun setupMargins() {}
}
