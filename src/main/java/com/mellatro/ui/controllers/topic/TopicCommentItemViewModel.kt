/*
 * Backs one topic comment row: it exposes the comment's fields as observable bindings and keeps
 * its replies as a pageable child list. Reply item view models are built from the entity's first
 * reply page when the object is created. fetchList then extends the list backward or forward
 * through a PagingExecutor and the repository, updating hasBackward, hasForward and the
 * loading-error flags. Click actions only post events on CoroutineBus and send analytics logs.
 * Local text, like and reply state changes only through the public update methods, which adjust
 * counts by one per call instead of refetching.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.bottomsheet.TopicCommentBottomSheetDto
import com.mellatro.model.entity.topic.TopicCommentEntity
import com.mellatro.model.entity.topic.TopicCommentReplyEntity
import com.mellatro.model.valueobject.common.PagingDirectionType
import com.mellatro.model.valueobject.log.event.TopicCommentsViewTapBackwardCommentReplies
import com.mellatro.model.valueobject.log.event.TopicCommentsViewTapForwardCommentReplies
import com.mellatro.model.valueobject.log.event.TopicCommentsViewTapLikeCommentButton
import com.mellatro.model.valueobject.log.event.TopicCommentsViewTapReplyCommentButton
import com.mellatro.model.valueobject.log.event.TopicCommentsViewTapUnlikeCommentButton
import com.mellatro.model.valueobject.type.TopicCommentLikeEventType
import com.mellatro.model.valueobject.type.TopicCommentReplyPostEventType
import com.mellatro.model.valueobject.type.TopicMenuOpenEventType
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.bottomsheet.BottomSheetMenuType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.DirectionalPagingViewModel
import com.mellatro.ui.controllers.common.viewmodel.LoadingErrorViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.PagingExecutor
import com.mellatro.ui.legacy.utils.HtmlConverter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class TopicCommentItemViewModel(
    private val errorState: ApiErrorState,
    private val repository: TopicRepository,
    entity: TopicCommentEntity,
    private val nameId: String,
    private val commentBackwardCursor: String?,
    private val commentForwardCursor: String?,
    private val coroutineScope: CoroutineScope,
    val htmlConverter: HtmlConverter,
    private val analytics: Analytics,
    private val selfLogic: SelfLogicInterface
) : CollectionItemViewModel, DirectionalPagingViewModel, LoadingErrorViewModel {
    /**
     * Paging cursors for the reply list, not for the comment itself. Both start null, so they stay
     * null unless the paging executor fills them.
     */
    override var backwardCursor: String? = null
    override var forwardCursor: String? = null

    /**
     * Owns the paging work on viewModels. init and fetchList both hand `this` to it, so it can
     * reach the list, the cursors and the loading item.
     */
    private val paging = PagingExecutor()

    /**
     * Holds reply item view models. The paging executor can also place a loading item here, which
     * is why findReplyItem filters by type.
     */
    override val viewModels = ObservableArrayList<CollectionItemViewModel>()

    override val isEmpty = ObservableField(false)
    override val isLoading = ObservableField(false)
    override val isLoadingForRefresh = ObservableField(false)
    override val isLoadingError = ObservableField(false)
    override val refreshButtonIsShown = ObservableField(true)

    val topicId: Int = entity.topicId
    val postSequenceId: Int = entity.postSequenceId
    val commentSequenceId: Int = entity.commentSequenceId
    val userId: Int = entity.user.id
    val userName: String = entity.user.name
    val userIconUrl: String = entity.user.userIconUrl
    /**
     * Empty string when the user has no topic badge.
     */
    val badgeUrl: String = entity.user.topicBadgeUrl ?: ""
    val comment = ObservableField(entity.comment)
    val version: Int = entity.version
    val likeCounts = ObservableField(entity.likeCounts)
    val liked = ObservableField(entity.liked)
    val replyCounts = ObservableField(entity.replyCounts)
    val created: Date = entity.created
    val canUpdate: Boolean = entity.canUpdate
    val canDelete: Boolean = entity.canDelete
    val hasBackward = ObservableField(false)
    val hasForward = ObservableField(false)

    init {
        // Without a first reply page, nothing is added, both cursors stay null and both has-flags
        // end up false.
        entity.replyPage?.let { first ->
            val items = first.replies.map {
                TopicCommentReplyItemViewModel(it, nameId, userId, commentSequenceId, htmlConverter, analytics, selfLogic)
            }
            paging.setFirstItems(this, first, items)
        }

        // Read after setFirstItems so the flags reflect whatever cursors the first page left
        // behind.
        hasBackward.set(backwardCursor != null)
        hasForward.set(forwardCursor != null)
        paging.removeLoadingItem(this)
    }

    fun updateComment(newComment: String) {
        comment.set(newComment)
    }

    private fun updateReplyCounts(newCounts: Int) {
        replyCounts.set(newCounts)
    }

    /**
     * The count moves by one on every call whatever the previous state. For example, 5 likes with
     * newLiked true gives 6, and with false gives 4. A null count is left untouched.
     */
    fun updateLiked(newLiked: Boolean) {
        liked.set(newLiked)
        likeCounts.get()?.let {
            likeCounts.set(if (newLiked) it + 1 else it - 1)
        }
    }

    /**
     * Appends to the end of the list, so a new reply shows after any paged-in ones. The count goes
     * up by one, for example 3 to 4.
     */
    fun addReplyItem(entity: TopicCommentReplyEntity) {
        viewModels.add(TopicCommentReplyItemViewModel(entity, nameId, userId, commentSequenceId, htmlConverter, analytics, selfLogic))
        replyCounts.get()?.let {
            updateReplyCounts(it + 1)
        }
    }

    /**
     * An unknown id changes nothing: the count is decremented only when a matching item was
     * actually removed.
     */
    fun removeReplyItem(commentReplySequenceId: Int) {
        findReplyItem(commentReplySequenceId)?.let { item ->
            viewModels.remove(item)
            replyCounts.get()?.let {
                updateReplyCounts(it - 1)
            }
        }
    }

    fun findReplyItem(commentReplySequenceId: Int): TopicCommentReplyItemViewModel? {
        // Skips non-reply entries such as a loading item and returns the first match by reply
        // sequence id, or null.
        val items = viewModels.filterIsInstance<TopicCommentReplyItemViewModel>()
        return items.find { it.commentReplySequenceId == commentReplySequenceId }
    }

    fun onClickBackward(): Action = Action {
        val direction = PagingDirectionType.BACKWARD
        paging.executeIfPageLoadPosition(isPageLoadPosition = true, direction = direction) {
            fetchList(direction)
        }
        // The log carries the comment-level cursor passed to the constructor, not the reply cursor
        // used for fetching.
        analytics.sendLog(TopicCommentsViewTapBackwardCommentReplies(nameId, postSequenceId, userId, commentSequenceId, commentBackwardCursor))
    }

    fun onClickForward(): Action = Action {
        val direction = PagingDirectionType.FORWARD
        paging.executeIfPageLoadPosition(isPageLoadPosition = true) {
            fetchList(direction)
        }
        analytics.sendLog(TopicCommentsViewTapForwardCommentReplies(nameId, postSequenceId, userId, commentSequenceId, commentForwardCursor))
    }

    fun onClickCommentUser(): Action = Action {
        CoroutineBus.send(UserProfileOpenEventTypeById(userId))
    }

    fun onClickCommentLike(): Action = Action {
        // With a null like state the click is ignored: no event and no log. The event asks for the
        // opposite state, but liked itself is not changed here.
        val isLiked = liked.get() ?: return@Action
        CoroutineBus.send(TopicCommentLikeEventType(commentSequenceId, !isLiked))
        // The log follows the old state: a comment that was liked logs an unlike tap.
        if (isLiked) {
            analytics.sendLog(TopicCommentsViewTapUnlikeCommentButton(nameId, postSequenceId, userId, commentSequenceId))
        } else {
            analytics.sendLog(TopicCommentsViewTapLikeCommentButton(nameId, postSequenceId, userId, commentSequenceId))
        }
    }

    fun onClickCommentReply(): Action = Action {
        CoroutineBus.send(TopicCommentReplyPostEventType(userName, commentSequenceId))
        analytics.sendLog(TopicCommentsViewTapReplyCommentButton(nameId, postSequenceId, userId, commentSequenceId))
    }

    fun onClickCommentMenu(): Action = Action {
        // The menu kind depends on whether the signed-in user wrote the comment.
        val kind = if (selfLogic.selfUser.isSameUser(userId)) BottomSheetMenuType.MY_COMMENT else BottomSheetMenuType.COMMENT
        val dto = TopicCommentBottomSheetDto(
            type = kind,
            editTargetId = nameId,
            comment = comment.get() ?: "",
            userId = userId,
            userName = userName,
            commentSequenceId = commentSequenceId,
            postSequenceId = postSequenceId,
            canEdit = canUpdate,
            canDelete = canDelete,
            commentReplyCount = replyCounts.get() ?: 0,
            version = version,
            canReport = selfLogic.selfUser.user?.let { it != userId } ?: true
        )
        CoroutineBus.send(TopicMenuOpenEventType(dto))
    }

    /**
     * Loads one page of replies in the given direction, using the cursor getCursor returns for
     * that direction. The resulting flow runs in coroutineScope.
     */
    fun fetchList(direction: PagingDirectionType) {
        paging.execute(
            viewModel = this,
            direction = direction,
            fetchList = { repository.fetchTopicCommentReplyList(nameId, postSequenceId, commentSequenceId, direction, getCursor(direction)) },
            createItemViewModels = { result, _ ->
                isLoadingError.set(false)
                result.replies.map {
                    TopicCommentReplyItemViewModel(it, nameId, userId, commentSequenceId, htmlConverter, analytics, selfLogic)
                }
            },
            onDirectionalPostSuccess = { isBackwardLast, isForwardLast ->
                hasBackward.set(!isBackwardLast)
                hasForward.set(!isForwardLast)
                paging.removeLoadingItem(this)
            }
        ).catching(errorState = errorState) {
            // Every failure marks a loading error first. Only the refresh button visibility
            // differs by error kind.
            isLoadingError.set(true)
            val httpErrorType = it.httpErrorType
            // A forbidden response hides the refresh button and is rethrown as a business logic error
            if (httpErrorType is HttpErrorType.ErrorStatusCode && httpErrorType.isForbidden()) {
                refreshButtonIsShown.set(false)
                val message = ApiErrorHandler.extractErrorMessage(httpErrorType.map)
                val title = ApiErrorHandler.extractErrorTitle(httpErrorType.map)
                // The error message and title are pulled from the response map and rethrown, so
                // the error is handled as a business-logic error rather than by this block.
                throw HttpErrorTypeException(HttpErrorType.BusinessLogicError(httpErrorType.throwable, message, title))
            }
            // Any other error keeps the refresh button visible so the user can retry.
            refreshButtonIsShown.set(true)
            false
        }.launchIn(coroutineScope)
    }
}
