/*
 * Exposes a single shared, stateless list item view model, created lazily through a private holder
 * object; the private constructor leaves instance as the only way to get it.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

@Suppress("CanSealedSubClassBeObject")
class CommentReplyItemZeroViewModel private constructor() : CollectionItemViewModel {

    private object Holder {
        val instance = CommentReplyItemZeroViewModel()
    }

    companion object {
        val instance: CommentReplyItemZeroViewModel by lazy { Holder.instance }
    }
}
