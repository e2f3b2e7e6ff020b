/*
 * Backs one member row in a mention picker. It reads name, title and image from the member entity,
 * turning nulls into empty strings, and tapping the row posts the selected member on CoroutineBus.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.UserIcon
import com.mellatro.model.entity.comment.MentionMembersResultEntity
import com.mellatro.model.valueobject.type.CommentReplyMentionMemberSelectEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class CommentReplyMentionItemViewModel(
    private val userIcon: UserIcon,
    private val mentionMember: MentionMembersResultEntity
) : CollectionItemViewModel {

    val userName = mentionMember.user.displayName ?: ""
    val userTitle = mentionMember.user.displayTitle ?: ""
    private val imageUrl = mentionMember.user.image ?: ""

    /**
     * An empty image, including a null one turned into an empty string, uses the id-only URL form;
     * a missing user id is sent as 0 in both branches.
     */
    fun iconImageUrl() =
        if (imageUrl.isEmpty()) {
            userIcon.convertUserIconUrl(true, mentionMember.user.user ?: 0)
        } else {
            userIcon.convertUserIconUrl(true, mentionMember.user.user ?: 0, true, imageUrl)
        }

    fun onClickMentionMember() = Action {
        CoroutineBus.send(CommentReplyMentionMemberSelectEventType(mentionMember))
    }
}
