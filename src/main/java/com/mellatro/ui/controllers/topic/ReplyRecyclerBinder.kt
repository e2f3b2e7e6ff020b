/*
 * Fills the nested reply list inside a comment row: given a bound item and its row view, it
 * attaches a new adapter over that comment's child view models, reusing the same layout provider
 * for their rows.
 */
package com.mellatro.ui.controllers.topic

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.databinding.ListItemTopicCommentBinding
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter

internal class ReplyRecyclerBinder(
    private val itemViewTypeProvider: CommentItemViewTypeProvider
) : (CollectionItemViewModel, ViewGroup) -> Unit {

    override fun invoke(
        item: CollectionItemViewModel,
        itemView: ViewGroup
    ) {
        // Reply and read-more rows have no nested list, so only top-level comments go on.
        if (item !is TopicCommentItemViewModel) return
        val binding = DataBindingUtil.findBinding<ListItemTopicCommentBinding>(itemView)
        // If the row has no ListItemTopicCommentBinding, the ?. chain makes this do nothing;
        // otherwise a fresh adapter replaces the old one on each call.
        binding?.replyRecycler?.adapter =
            RecyclerViewAdapter(item.viewModels, itemViewTypeProvider)
    }
}
