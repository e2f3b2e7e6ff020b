/*
 * Forwards each comment-count string from the flow to the fragment, which writes it into the
 * supplied posted-topic detail binding.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.ui.databinding.FragmentTopicDetailPostedBinding
import kotlinx.coroutines.flow.FlowCollector

internal class WebViewFragmentCommentCountCollector(
    private val fragment: WebViewFragment,
    private val binding: FragmentTopicDetailPostedBinding
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.updateTopicCommentCount(binding, value)
    }
}
