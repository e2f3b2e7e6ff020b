/*
 * Backs one topic card in the discover list by copying display fields from a
 * TopicDiscoverItemEntity, tracking follow state in an observable field, and turning taps into
 * repository calls and bus events. Follow and unfollow requests run as TopicRepository flows
 * launched in the supplied scope, and on success they log to analytics and post a
 * TopicSubscribeEventType on CoroutineBus. Those calls never set the follow flag directly: the
 * collector started in init flips it when that bus event arrives for the same nameId, so every
 * item model for that topic toggles together. Failures go to the shared ApiErrorState.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.topic.TopicFollowRequestDto
import com.mellatro.model.entity.topic.TopicDiscoverItemEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.SubscribeTopic
import com.mellatro.model.valueobject.log.event.TopicsFooterTapDiscoverTopic
import com.mellatro.model.valueobject.log.event.UnSubscribeTopic
import com.mellatro.model.valueobject.topic.NextActionType
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowPremiumPlanOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowingShowSimpleDialogEventType
import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import com.mellatro.model.valueobject.type.TopicToPromoteRegisterEventType
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TopicDiscoverItemViewModel(
        private val errorState: ApiErrorState,
        private val entity: TopicDiscoverItemEntity,
        private val topicRepository: TopicRepository,
        private val scope: CoroutineScope,
        private val analytics: Analytics,
        selfLogic: SelfLogicInterface,
        val position: Int
) : CollectionItemViewModel {
    val topicIconUrl = entity.iconImageUrl
    val ownerIconUrl = entity.ownerInfo.userIconUrl
    val topicTitle = entity.name
    val topicNameId = entity.nameId
    val topicOwnerName = entity.ownerInfo.name
    /**
     * Starts from the entity's value and afterwards changes only through the bus collector in
     * init.
     */
    val isFollowing = ObservableField(entity.following)
    val topicOwnerTitle = entity.ownerInfo.title
    /**
     * Wraps the role name in parentheses, so "Admin" becomes "(Admin)".
     */
    val topicOwnerRole = "(${entity.ownerInfo.roleName})"
    /**
     * Falls back to an empty string when there are no badges or the first badge has a null
     * imageUrl.
     */
    val topicOwnerBadgeUrl
        get() = if (entity.ownerInfo.badges.isNotEmpty()) entity.ownerInfo.badges.getOrNull(0)?.imageUrl
                ?: "" else ""
    val hasTopicsUser = entity.userIconUrls.isNotEmpty()
    val userText = entity.userText
    val usersIconViewModels = ObservableArrayList<UserIconsItemViewModel>()

    /**
     * Drops the first element the bus flow emits, then keeps only subscribe events for the
     * collector below.
     */
    private val topicSubscribeEventType = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicSubscribeEventType>()
    private var isPaid = false

    init {
        scope.launch {
            // The collection runs as long as the given scope, so a success event sent by this
            // model comes back here and inverts the flag, e.g. true becomes false after a
            // successful cancel.
            topicSubscribeEventType.collect { type ->
                // 同じトピックの登録状態変更イベントを受け取ったらフォロー状態を反転する
                if (type.nameId == topicNameId) {
                    isFollowing.set(!(isFollowing.get() ?: false))
                }
            }
        }
        // A null paid flag on the self user counts as not paid.
        isPaid = selfLogic.selfUser.paid ?: false
        // Only the first icon gets true as its second argument, so three URLs give true, false,
        // false.
        usersIconViewModels.addAll(entity.userIconUrls.mapIndexed { index, url ->
            UserIconsItemViewModel(url, index == 0)
        })
    }

    fun onClick() = Action {
        // Logs the follow state as it was at the moment of the tap, with null counted as not
        // subscribed.
        analytics.sendLog(TopicsFooterTapDiscoverTopic(topicNameId = topicNameId, subscribing = isFollowing.get() ?: false, alignmentPosition = position))
        CoroutineBus.send(TopicDetailOpenEventType(topicNameId))
    }

    fun onClickFollow() = Action {
        updateFollowing()
    }

    private fun updateFollowing() {
        // Chooses the request from the current flag: true cancels the subscription, while false or
        // null follows.
        if (isFollowing.get() == true) {
            topicRepository.cancelTopicSubscribe(entity.nameId)
                    .onEach {
                        val log = UnSubscribeTopic(entity.nameId, ScreenNameType.TOPICS_FOOTER.name)
                        analytics.sendLog(log)
                        analytics.sendBrazeLog(log)
                        // Posting this event is what later flips isFollowing through the init
                        // collector.
                        CoroutineBus.send(TopicSubscribeEventType(entity.nameId))
                    }
                    .catching(errorState) {
                        val errorType = it.httpErrorType
                        // Only a forbidden status whose body carries this error code is rethrown
                        // as a business logic error with the server's message and title, and every
                        // other error takes the false path.
                        if (errorType is HttpErrorType.ErrorStatusCode && errorType.isForbidden() && ApiErrorHandler.equalsNPErrorCode(errorType.map, "E00208")) {
                            val message = ApiErrorHandler.extractErrorMessage(errorType.map)
                            val title = ApiErrorHandler.extractErrorTitle(errorType.map)
                            throw HttpErrorTypeException(HttpErrorType.BusinessLogicError(errorType.throwable, message, title))
                        }
                        false
                    }
                    .onCompletion {}
                    .launchIn(scope)
        } else {
            follow()
        }
    }

    private fun follow() {
        topicRepository.followTopic(entity.nameId, TopicFollowRequestDto(profile = null))
                .onEach {
                    // A response without success posts no subscribe event, so the flag stays
                    // unchanged and the next action decides which screen or dialog opens.
                    if (it.success) {
                        val log = SubscribeTopic(entity.nameId, ScreenNameType.TOPICS_FOOTER.name, null)
                        analytics.sendLog(log)
                        analytics.sendBrazeLog(log)
                        CoroutineBus.send(TopicSubscribeEventType(entity.nameId))
                    } else {
                        when (it.nextAction) {
                            NextActionType.SHOW_PROMOTE_REGISTER_DIALOG -> {
                                CoroutineBus.send(TopicToPromoteRegisterEventType)
                            }
                            NextActionType.SHOW_SIMPLE_DIALOG -> {
                                // Without a message the lambda returns early and no dialog is
                                // sent.
                                val message = it.message ?: return@onEach
                                CoroutineBus.send(TopicFollowingShowSimpleDialogEventType(message))
                            }
                            NextActionType.SHOW_FREE_DIALOG -> {
                                CoroutineBus.send(TopicFollowPremiumPlanOpenEventType(entity.nameId))
                            }
                            NextActionType.SHOW_PROFILE_PAGE -> {
                                // Without a profile nothing is sent, because the edit screen needs
                                // one.
                                val topicUserProfile = it.topicUserProfile ?: return@onEach
                                CoroutineBus.send(TopicEditProfileAndFollowOpenEventType(entity.nameId, topicUserProfile))
                            }
                            else -> {
                            }
                        }
                    }
                }
                .catching(errorState)
                .launchIn(scope)
    }
}
