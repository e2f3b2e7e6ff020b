/*
 * Passes each emitted like count to the fragment as text; because `toString` is called on a
 * nullable Int, a null count arrives as the string "null".
 */
package com.mellatro.ui.controllers.common

import com.mellatro.ui.databinding.FragmentTopicDetailPostedBinding
import kotlinx.coroutines.flow.FlowCollector

internal class WebViewFragmentLikeCountCollector(
    private val fragment: WebViewFragment,
    private val binding: FragmentTopicDetailPostedBinding
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        fragment.updateTopicDetailPostedLikeCount(binding, value.toString())
    }
}
