/*
 * Holds the display state of one reply under a topic comment and turns taps into events. Fixed
 * fields are read from the entity at construction, while comment text, like count and liked flag
 * sit in ObservableFields so bound views follow updateReply and updateLiked. Click handlers return
 * Actions that send events on CoroutineBus for the author's profile, the like toggle and the reply
 * menu, and the like handler also sends an analytics log.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableField

import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.bottomsheet.TopicCommentBottomSheetDto
import com.mellatro.model.entity.topic.TopicCommentReplyEntity
import com.mellatro.model.valueobject.log.event.TopicCommentsViewTapLikeReplyButton
import com.mellatro.model.valueobject.log.event.TopicCommentsViewTapUnlikeReplyButton
import com.mellatro.model.valueobject.type.TopicCommentReplyLikeEventType
import com.mellatro.model.valueobject.type.TopicMenuReplyOpenEventType
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.bottomsheet.BottomSheetMenuType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.legacy.utils.HtmlConverter

import java.util.Date

class TopicCommentReplyItemViewModel(
    entity: TopicCommentReplyEntity,
    val nameId: String,
    // オーナーユーザId(整理券所有者/=投稿ユーザ)
    private val selfUserId: Int,
    // 整理券ID
    private val commentSequenceId: Int,
    val htmlConverter: HtmlConverter,
    val analytics: Analytics,
    private val selfLogic: SelfLogicInterface
) : CollectionItemViewModel {
    val topicId = entity.topicId
    val postSequenceId = entity.postSequenceId
    val commentReplySequenceId = entity.commentReplySequenceId
    val userId = entity.user.id
    val userName = entity.user.name
    val userIconUrl = entity.user.userIconUrl
    val version = entity.version
    val badgeUrl = entity.user.topicBadgeUrl ?: ""
    val comment = ObservableField(entity.comment)
    val likeCounts = ObservableField(entity.likeCounts)
    val liked = ObservableField(entity.liked)
    val created: Date = entity.created
    // 編集可
    val canUpdate = entity.canUpdate
    // 削除可
    val canDelete = entity.canDelete

    fun updateReply(newReply: String) {
        comment.set(newReply)
    }

    /**
     * Sets the flag and moves the count by one in the matching direction, leaving it alone when
     * the count is null; a count of 4 with newLiked true becomes 5. It does not check that the
     * flag really changed, so two calls with true add two.
     */
    fun updateLiked(newLiked: Boolean) {
        liked.set(newLiked)
        likeCounts.get()?.let { counts ->
            if (newLiked) {
                likeCounts.set(counts + 1)
            } else {
                likeCounts.set(counts - 1)
            }
        }
    }

    /**
     * 投稿ユーザ名押下
     */
    fun onClickReplyUser() = Action {
        CoroutineBus.send(UserProfileOpenEventTypeById(userId))
    }

    /**
     * Like押下
     */
    fun onClickReplyLike() = Action {
        // With no known liked state the tap does nothing: no event and no log.
        val liked = liked.get() ?: return@Action
        // The event asks for the opposite of the current state; this handler leaves the local
        // fields untouched, and updateLiked is the method in this class that changes them.
        CoroutineBus.send(TopicCommentReplyLikeEventType(
            commentSequenceId,
            commentReplySequenceId,
            !liked
        ))
        // The log follows the state before the tap: already liked means this tap is an unlike.
        if (liked) {
            analytics.sendLog(
                TopicCommentsViewTapUnlikeReplyButton(
                    nameId, postSequenceId, selfUserId,
                    commentSequenceId, userId, commentReplySequenceId
                )
            )
        } else {
            analytics.sendLog(
                TopicCommentsViewTapLikeReplyButton(
                    nameId, postSequenceId, selfUserId,
                    commentSequenceId, userId, commentReplySequenceId
                )
            )
        }
    }

    fun onClickReplyMenu() = Action {
        // The menu type depends on whether the reply's author is the self user held by selfLogic.
        val type = if (selfLogic.selfUser.isSameUser(userId)) {
            BottomSheetMenuType.MY_REPLY
        } else {
            BottomSheetMenuType.REPLY
        }
        // userId goes in twice, once as the author next to userName and once in the reply-user
        // slot; a null comment is sent as an empty string.
        CoroutineBus.send(
            TopicMenuReplyOpenEventType(
                TopicCommentBottomSheetDto(
                    type, nameId,
                    comment.get() ?: "",
                    userId, userName,
                    // 整理券ID
                    commentSequenceId,
                    // 投稿ID
                    postSequenceId,
                    // コメントリプライユーザID
                    userId,
                    // コメントリプライID
                    commentReplySequenceId,
                    canUpdate, canDelete,
                    // version
                    version = version,
                    // 自分以外のユーザか
                    canReport = selfLogic.selfUser.user != userId
                )
            )
        )
    }
}
