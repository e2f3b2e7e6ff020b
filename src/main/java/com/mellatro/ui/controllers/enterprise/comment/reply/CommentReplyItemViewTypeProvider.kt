/*
 * Maps each list item view model to the layout resource used to render it in the list.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.ui.R
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickerViewModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider

internal class CommentReplyItemViewTypeProvider : ItemViewTypeProvider {
    override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
        // Branches are tested top to bottom and the first matching type wins, so a model that
        // matches two branches gets the earlier layout; every unlisted model falls back to
        // list_item_comment_reply.
        return when (modelCollectionItem) {
            is CommentReplyItemTopViewModel -> R.layout.list_item_comment_reply_top
            is CommentPickerViewModel -> R.layout.list_item_user_icon
            is CommentReplyItemZeroViewModel -> R.layout.list_item_comment_reply_zero
            is CommentReplyMentionItemViewModel -> R.layout.list_item_mention_member
            else -> R.layout.list_item_comment_reply
        }
    }
}
