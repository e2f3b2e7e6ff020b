/*
 * Resizes the collapsing toolbar once, just before a draw: the listener removes itself, then sets
 * the toolbar's height from its measured height minus the top of the window's visible frame, plus
 * 8dp.
 */
package com.mellatro.ui.controllers.topic

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewTreeObserver

import com.mellatro.ui.databinding.FragmentTopicDetailBinding

class CollapsingToolbarPreDrawListener(
    private val binding: FragmentTopicDetailBinding,
    private val fragment: TopicDetailFragment
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed first so that the layout pass caused by the new params does not run this method
        // again and shrink the toolbar on every frame.
        binding.collapsingToolbar.viewTreeObserver.removeOnPreDrawListener(this)
        val lp = binding.collapsingToolbar.layoutParams
        val rect = Rect().also {
            fragment.requireActivity().window.decorView.getWindowVisibleDisplayFrame(it)
        }
        // Measured height minus the visible frame's top offset, plus 8dp
        lp.height = binding.collapsingToolbar.measuredHeight - rect.top +
                (8 * Resources.getSystem().displayMetrics.density).toInt()
        // For example, a measured height of 300px, a frame top of 72px and a density of 2 give 300
        // - 72 + 16 = 244px.
        binding.collapsingToolbar.layoutParams = lp
        // Returning true lets the current draw go ahead.
        return true
    }
}
