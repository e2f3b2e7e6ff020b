/*
 * Builds the callback run once a reply is saved. An edit (a request with a seq) swaps the matching
 * item in place and keeps the count, while a new reply is appended and adds one. Afterwards the
 * top item's replyCount is updated (for example 3 becomes 4), the input is cleared, and the new
 * total is sent on CoroutineBus with the setUpSelfReply flag.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import androidx.lifecycle.viewModelScope
import com.mellatro.model.dto.enterprise.CommentReplyRequestDto
import com.mellatro.model.entity.enterprise.CommentReplyChangeEntity
import com.mellatro.model.valueobject.type.ReplyCountChangeEventType
import com.mellatro.ui.coroutines.CoroutineBus

fun CommentReplyViewModel.replyChangeHandler(
    dto: CommentReplyRequestDto
) : suspend (CommentReplyChangeEntity) -> Unit = { entity ->
    hideMentionList()
    var diff = 1
    if (dto.seq != null) {
        // Matches on the seq held in each item's observable field; rows of other types are skipped
        // by the safe cast.
        val oldVm = viewModels.firstOrNull {
            (it as? CommentReplyItemViewModel)?.seq?.get() == dto.seq
        }
        val index = viewModels.indexOf(oldVm)
        val newVm =
            CommentReplyItemViewModel(
                errorState,
                commentActionRepository,
                entity.replyComment,
                communityId,
                viewModelScope,
                commentUserId,
                analytics,
                userIcon,
                headerManager,
                htmlConverter
            )
        viewModels[index] = newVm
        listPosition.set(index - 1)
        // Replacing an existing reply leaves the reply count unchanged
        diff = 0
    } else {
        val newVm =
            CommentReplyItemViewModel(
                errorState,
                commentActionRepository,
                entity.replyComment,
                communityId,
                viewModelScope,
                commentUserId,
                analytics,
                userIcon,
                headerManager,
                htmlConverter
            )
        // Removes the shared CommentReplyItemZeroViewModel instance, if present, before the new
        // reply is appended.
        if (viewModels.contains(CommentReplyItemZeroViewModel.instance)) {
            viewModels.remove(CommentReplyItemZeroViewModel.instance)
        }
        viewModels.add(newVm)
        listPosition.set(viewModels.size - 1)
    }
    val isSelfReplied = setUpSelfReply()
    val count = topItemViewModel()?.replyCount?.get() ?: 0
    topItemViewModel()?.replyCount?.set(count + diff)
    input.set("")
    CoroutineBus.send(ReplyCountChangeEventType(commentUserId, count + diff, isSelfReplied))
}
