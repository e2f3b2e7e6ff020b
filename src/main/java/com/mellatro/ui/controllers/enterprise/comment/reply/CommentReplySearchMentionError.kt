/*
 * Empty error handler for mention searches: a failure emits nothing and changes no state.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.entity.comment.MentionMembersResultEntity
import kotlinx.coroutines.flow.FlowCollector

fun CommentReplyViewModel.searchMentionUsersErrorHandler() : suspend FlowCollector<List<MentionMembersResultEntity>>.(Throwable) -> Unit = {

}
