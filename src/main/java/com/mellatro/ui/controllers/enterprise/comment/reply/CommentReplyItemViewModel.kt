/*
 * Backs one row of a reply list: observable fields are filled from the reply entity at
 * construction, and each click handler returns an Action. Menu and icon taps post events on
 * CoroutineBus, while the like tap sends a toggle through the repository and updates the local
 * state when it succeeds. Mention tokens in the reply text are turned into font markup once, when
 * the comment field is built.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import androidx.databinding.ObservableField
import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.enterprise.ReplyLikeRequestDto
import com.mellatro.model.entity.enterprise.CommentReplyEntity
import com.mellatro.model.valueobject.log.event.ReplyViewTapReplyLikeButton
import com.mellatro.model.valueobject.type.MenuReplyOpenEventType
import com.mellatro.model.valueobject.type.UserProfileOpenEventType
import com.mellatro.repository.CommentActionRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.legacy.utils.HtmlConverter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommentReplyItemViewModel(
    private val errorState: ApiErrorState,
    private val commentActionRepository: CommentActionRepository,
    private val entity: CommentReplyEntity,
    private val communityId: Int,
    private val scope: CoroutineScope,
    private val commentUserId: Int,
    private val analytics: Analytics,
    private val userIcon: UserIcon,
    private val headerManager: HeaderManager,
    val htmlConverter: HtmlConverter
) : CollectionItemViewModel {

    /**
     * These start at zero and false, and the init block below overwrites them from the entity,
     * because Kotlin runs property initializers and init blocks in declaration order.
     */
    val likeCount: ObservableField<Int> = ObservableField(0)
    val liked: ObservableField<Boolean> = ObservableField(false)
    val displayName: ObservableField<String?> = ObservableField(entity.replier.displayName)
    val displayTitle: ObservableField<String?> = ObservableField(entity.replier.displayTitle)
    /**
     * This is computed once during construction, so the mention markup is fixed for the life of
     * this view model.
     */
    val comment: ObservableField<String?> = ObservableField(colorizeMentionsIfNeeded())
    val updated: ObservableField<Date?> = ObservableField(entity.updated)
    val seq: ObservableField<Int?> = ObservableField(entity.seq)

    init {
        likeCount.set(entity.likeCount)
        liked.set(entity.liked)
    }

    val user: ObservableField<Int?> = ObservableField(entity.user)

    fun onClickLike() = Action {
        // The request asks for the opposite of the current liked state; replyKey, seq and liked
        // must all be non-null, or the non-null assertions throw.
        val dto = ReplyLikeRequestDto(entity.replyKey!!, entity.seq!!, !liked.get()!!)
        analytics.sendLog(
            ReplyViewTapReplyLikeButton(communityId, entity.newsId, commentUserId, entity.seq, entity.replier.user)
        )
        commentActionRepository.likeReply(entity.newsId, dto)
            .onEach {
                val isLiked = liked.get() ?: false
                if (isLiked) {
                    likeCount.set(likeCount.get()!! - 1)
                } else {
                    likeCount.set(likeCount.get()!! + 1)
                }
                liked.set(!isLiked)
            }
            .catching(errorState)
            .launchIn(scope)
    }

    fun onClickMenu(): Action = Action {
        CoroutineBus.send(MenuReplyOpenEventType(entity))
    }

    fun onClickUserIcon() = Action {
        CoroutineBus.send(UserProfileOpenEventType(entity.replier))
    }

    /**
     * Without a replier image, only the user id is passed to build the URL. In both branches
     * entity.user must be non-null.
     */
    fun iconImageUrl() =
        if (entity.replier.image.isNullOrEmpty())
            userIcon.convertUserIconUrl(true, entity.user!!)
        else
            userIcon.convertUserIconUrl(true, entity.user!!, true, entity.replier.image!!)

    fun headers() =
        headerManager.simpleHeaders(iconImageUrl())

    // Replaces "<@U{userId}>" tokens in the comment with colored mention markup
    private fun colorizeMentionsIfNeeded(): String {
        var comment = entity.comment ?: ""

        // Null or empty mention lists skip the loop, so the raw comment text is returned as is.
        entity.mentions?.takeIf { it.isNotEmpty() }?.forEach { mentionsEntity ->
            val userId = mentionsEntity.userId.toString()
            // The bare id must appear in the text before the token is replaced. For example,
            // userId 42 in "hi <@U42>" turns into "@name " markup for an active user, or a fixed
            // label in a second color for an inactive one.
            if (comment.contains(userId)) {
                comment = comment.replace(
                    "<@U${userId}>",
                    if (mentionsEntity.isActive) {
                        "<font color=\"#0062FF\">@${mentionsEntity.userName} </font>"
                    } else {
                        "<font color=\"#999999\">無効なユーザー </font>"
                    }
                )
            }
        }

        return comment
    }
}
