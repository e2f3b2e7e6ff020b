/*
 * Maps each comment list item view model to the layout resource for its row, so one adapter can
 * mix comments, replies and read-more rows.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider

internal class CommentItemViewTypeProvider : ItemViewTypeProvider {
    /**
     * Backward and forward read-more items share one layout; any other item type throws
     * IllegalArgumentException.
     */
    override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel) = when (modelCollectionItem) {
        is TopicCommentItemViewModel -> R.layout.list_item_topic_comment
        is TopicCommentReplyItemViewModel -> R.layout.list_item_topic_comment_reply
        is TopicCommentBackwardItemViewModel, is TopicCommentForwardItemViewModel -> R.layout.list_item_topic_comment_read_more
        else -> throw IllegalArgumentException()
    }
}
