/*
 * Backs a topic detail screen. On creation it loads the topic summary through topViewModel, stores
 * it in summaryEntity, fills the header fields and then starts paged post loading through
 * PagingExecutor, which pages with nextCursor. Subscription toggles go to follow or stopSubscribe;
 * each keeps isLoading true for the request, broadcasts the outcome on CoroutineBus and sends
 * analytics events. Errors pass through catching with errorState, and forbidden responses are
 * rethrown as business logic errors. Most actions return early until the first summary has
 * arrived, so the summary load must come first.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.legacy.NPUrl
import com.mellatro.model.Analytics
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.dto.topic.TopicFollowRequestDto
import com.mellatro.model.entity.topic.TopicSummaryEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.SubscribeTopic
import com.mellatro.model.valueobject.log.event.TapSubscribe
import com.mellatro.model.valueobject.log.event.TopicModalViewShowTrialModal
import com.mellatro.model.valueobject.log.event.TopicModalViewTapDetailButton
import com.mellatro.model.valueobject.log.event.TopicModalViewTapSubscribeButton
import com.mellatro.model.valueobject.log.event.TopicModalViewTapUnsubscribeButton
import com.mellatro.model.valueobject.log.event.TopicViewClose
import com.mellatro.model.valueobject.log.event.TopicViewOpen
import com.mellatro.model.valueobject.log.event.TopicViewScrollModerators
import com.mellatro.model.valueobject.log.event.TopicViewShowPost
import com.mellatro.model.valueobject.log.event.TopicViewTapShareButton
import com.mellatro.model.valueobject.log.event.UnSubscribeTopic
import com.mellatro.model.valueobject.topic.NextActionType
import com.mellatro.model.valueobject.type.TopicDetailCloseEventType
import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowPremiumPlanOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowingShowSimpleDialogEventType
import com.mellatro.model.valueobject.type.TopicPremiumPlanOpenEventType
import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import com.mellatro.model.valueobject.type.TopicToPromoteRegisterEventType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.Action
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.LoadingErrorViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.PagingExecutor
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class TopicDetailViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: TopicRepository,
    private val logCache: AnalyticsLogRepository,
    val analytics: Analytics,
    private val paging: PagingExecutor,
    private val env: EnvironmentManager,
    private val selfLogic: SelfLogicInterface
) : ViewModel(), PagingViewModel, LoadingErrorViewModel {

    /**
     * Passed as the cursor to fetchTopicDetailPostList on every page request made by fetchList.
     */
    override var nextCursor: String? = null
    /**
     * Stays null until the first fetchSummary emission; follow, stopSubscribe, onReady, onScrolled
     * and the dialog handler do nothing while it is null.
     */
    private var summaryEntity: TopicSummaryEntity? = null

    /**
     * A required argument: the `!!` throws at construction if KEY_NAME_ID is missing.
     */
    val nameId: String = savedState[KEY_NAME_ID]!!
    val postSequenceId: Int? = savedState[KEY_POST_SEQUENCE_ID]
    /**
     * Also required. It is cleared after the first automatic follow so later reloads do not follow
     * again; only this field changes, and savedState keeps its stored value.
     */
    private var autoSubscribe = savedState.get<Boolean>(KEY_AUTO_SUBSCRIBE)!!
    // トピック画面の遷移元
    val from = TransitionSourceManager.value(
        clear = false,
        defaultValue = { (savedState.get(KEY_FROM) ?: ScreenNameType.COMMENT_VIEW.name) }
    )

    /**
     * Holds topViewModel at index 0 after the first page, then post items or an empty-state item;
     * sendViewableLog indexes straight into this list.
     */
    override val viewModels = ObservableArrayList<CollectionItemViewModel>()
    override val isEmpty = ObservableField(false)
    override val isLoading = ObservableField(false)
    override val isLoadingForRefresh = ObservableField(false)
    override val isLoadingError = ObservableField(false)
    /**
     * Hidden only when the summary load fails with a forbidden status.
     */
    override val refreshButtonIsShown = ObservableField(true)

    /**
     * Turns true on the first render and never goes back, so only the first summary decides
     * whether the top section starts expanded.
     */
    val rendered = ObservableField(false)
    val coverImageUrl = ObservableField("")
    val topicIconImageUrl = ObservableField("")
    val topicTitle = ObservableField("")
    val memberCount = ObservableField("")
    /**
     * Item view models receive a copy of this value when they are created, so they do not track
     * later changes.
     */
    var isSubscribe = ObservableField(false)
    val isDescriptionCollapsed = ObservableField(true)
    /**
     * One instance is reused across reloads and is placed first in the list on each first page.
     */
    private val topViewModel = TopicDetailItemTopViewModel(
        repository, analytics, nameId
    )

    /**
     * Read once at construction.
     */
    val topicSubscriptionLimit: Int = (selfLogic).propertyEntity.topicSubscriptionLimit

    /**
     * False until render runs; until then the dialog's positive action opens the premium plan
     * instead of following.
     */
    private var isPaid: Boolean = false

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        initList()
    }

    /**
     * Unlike onRefresh, this reloads without resetting paging state.
     */
    override fun onClickRefresh() = Action {
        initList()
    }

    fun onRefresh() {
        // Paging is reset and marked as a pull refresh before the reload starts.
        paging.reset(this)
        paging.forPullRefresh = true
        initList()
    }

    fun onReady(viewableItemPositionList: List<Int>) {
        // Before the summary loads, viewModels may still be empty, so positions could point past
        // its end.
        if (summaryEntity == null) return
        for (itemPosition in viewableItemPositionList) {
            sendViewableLog(itemPosition)
        }
    }

    fun onScrolled(isPageLoadPosition: Boolean, viewableItemPosition: Int?) {
        val summaryEntity = summaryEntity ?: return
        viewableItemPosition?.let { sendViewableLog(it) }
        // The flag goes to PagingExecutor, which decides whether the next page is requested.
        paging.executeIfPageLoadPosition(isPageLoadPosition) {
            fetchList(summaryEntity)
        }
    }

    fun onClickClose(): Action = Action {
        CoroutineBus.send(TopicDetailCloseEventType)
    }

    /**
     * Runs the toggle's Action immediately rather than returning it.
     */
    fun onClickFooterSubscribe(): Action = Action {
        onClickSubscribeToggle().run()
    }

    fun onClickSubscribeToggle(): Action = Action {
        // A null value counts as not subscribed and leads to follow.
        if (isSubscribe.get() == true) {
            stopSubscribe()
            // The tap log is sent as soon as the request is launched, without waiting for its
            // result.
            sendTapUnSubscribeButtonLog()
        } else {
            // No tap log here; the subscribe tap log is sent only from
            // handleTopicDialogPositiveAction.
            follow()
        }
    }

    fun sendOpenLog() {
        analytics.sendLog(TopicViewOpen(nameId, from))
        analytics.sendBrazeLog(TopicViewOpen(nameId, from))
    }

    fun sendCloseLog() {
        analytics.sendLog(TopicViewClose(nameId))
    }

    // 購読解除ボタンタップ時のログ
    fun sendTapUnSubscribeButtonLog() {
        analytics.sendLog(TopicModalViewTapUnsubscribeButton(nameId, from))
    }

    // モーダル購読ボタンタップ時のログ
    fun sendTapSubscribeButtonLog() {
        analytics.sendLog(TopicModalViewTapSubscribeButton(nameId, from, postSequenceId))
        analytics.sendLog(TapSubscribe(nameId, from, postSequenceId))
    }

    // トピック詳細へ遷移したログ
    fun sendDetailButtonTapLog() {
        // A missing postSequenceId is logged as 0.
        analytics.sendLog(TopicModalViewTapDetailButton(nameId, postSequenceId ?: 0))
    }

    // モーダルを表示した時のログ
    fun sendShowTrialModalLog() {
        analytics.sendLog(
            TopicModalViewShowTrialModal(
                nameId,
                from,
                postSequenceId ?: 0
            )
        )
    }

    // 購読状態が変わったトピックが表示中のものなら再読み込みする
    fun handleSubscriptionStateChange(nameId: String) {
        // The parameter shadows the property; it is compared with the loaded summary, so events
        // arriving before the summary loads are ignored.
        if (nameId == summaryEntity?.nameId) onRefresh()
    }

    fun handleTopicDialogPositiveAction() {
        // Paid users follow directly. Others get the premium plan screen, and nothing happens if
        // no summary has loaded.
        if (isPaid) {
            follow()
            sendTapSubscribeButtonLog()
        } else {
            summaryEntity?.let { summaryEntity ->
                CoroutineBus.send(TopicPremiumPlanOpenEventType(summaryEntity))
            }
        }
    }

    fun stopSubscribe() {
        val summaryEntity = summaryEntity ?: return
        isLoading.set(true)
        repository.cancelTopicSubscribe(summaryEntity.nameId)
            .onEach {
                // Broadcasts the same event type that a successful follow sends.
                CoroutineBus.send(TopicSubscribeEventType(summaryEntity.nameId))
                // The log uses the argument nameId, while the request used summaryEntity.nameId.
                val topic = UnSubscribeTopic(nameId, from)
                analytics.sendLog(topic)
                analytics.sendBrazeLog(topic)
            }
            .catching(errorState, { error ->
                val httpErrorType = error.httpErrorType
                // A forbidden status becomes a BusinessLogicError carrying the message and title
                // taken from the response map, thrown from the handler instead of being handled
                // here.
                if (httpErrorType is HttpErrorType.ErrorStatusCode && httpErrorType.isForbidden()) {
                    val errorMessage = ApiErrorHandler.extractErrorMessage(httpErrorType.map)
                    val errorTitle = ApiErrorHandler.extractErrorTitle(httpErrorType.map)
                    throw HttpErrorTypeException(
                        HttpErrorType.BusinessLogicError(
                            httpErrorType.throwable,
                            errorMessage,
                            errorTitle
                        )
                    )
                }
                // Every other error ends here, the same way as in initList.
                return@catching false
            })
            .onCompletion { }
            .onCompletion { isLoading.set(false) }
            .launchIn(viewModelScope)
    }

    fun onClickShare(): Action = Action {
        val selfUser = selfLogic.selfUser
        // Throws if the signed-in user has no user object.
        val user = selfUser.user!!
        // For nameId "cats" this gives the web base, then "/topics/cats?", then the share
        // parameters for the user.
        val url = "${NPUrl.web(env)}/topics/$nameId?${NPUrl.shareParameter(user)}"
        CoroutineBus.send(TopicDetailShareEventType(url))
        analytics.sendLog(TopicViewTapShareButton(nameId))
    }

    /**
     * The safe cast skips the header and the empty-state item. The index is the absolute list
     * position, so on the first page the first post, at index 1, is logged with alignmentPosition
     * 1.
     */
    private fun sendViewableLog(index: Int) {
        (viewModels[index] as? TopicDetailItemViewModel)?.let { viewModel ->
            logCache.sendViewableLog(
                ScreenNameType.TOPIC_VIEW,
                TopicViewShowPost(
                    topicNameId = nameId,
                    postSequenceId = viewModel.sequenceId,
                    alignmentPosition = index
                ),
                analytics,
                nameId,
                viewModel.sequenceId
            )
        }
    }

    /**
     * The index is used both as the event field and as the final argument to sendViewableLog.
     */
    fun sendViewableModeratorLog(index: Int) {
        logCache.sendViewableLog(
            ScreenNameType.TOPIC_VIEW,
            TopicViewScrollModerators(
                topicNameId = nameId,
                index = index
            ),
            analytics,
            nameId,
            index
        )
    }

    private fun initList() {
        // Clearing first removes stale items while the reload runs.
        viewModels.clear()
        topViewModel.fetchSummary()
            .onEach { summary ->
                summaryEntity = summary
                // 自動購読フラグが入っている場合に自動で購読する
                if (autoSubscribe) {
                    // Uses the summary that was just stored, so follow does not return early.
                    follow()
                    autoSubscribe = false
                }
                // On the first load, a summary with subscribing false sets the top section to
                // expanded and one with subscribing true collapses it; later loads write the
                // current value back unchanged.
                when (rendered.get()) {
                    true -> {
                        // 既にトップがレンダリングされている場合は何もしない
                        topViewModel.isTopComponentExpand.set(topViewModel.isTopComponentExpand.get())
                    }
                    else -> {
                        // 未購読の場合は Top を expand する
                        topViewModel.isTopComponentExpand.set(summary.subscribing.not())
                    }
                }
                // render runs before fetchList so that isSubscribe is up to date when item view
                // models copy it.
                render(summary)
                fetchList(summary)
                isLoadingError.set(false)
            }
            .catching(errorState, { error ->
                val httpErrorType = error.httpErrorType
                // Any status-code error marks a loading error. For forbidden, the throw skips the
                // later refreshButtonIsShown.set(true), so the refresh button stays hidden.
                if (httpErrorType is HttpErrorType.ErrorStatusCode) {
                    isLoadingError.set(true)
                    when (httpErrorType.isForbidden()) {
                        true -> {
                            refreshButtonIsShown.set(false)
                            val errorMessage = ApiErrorHandler.extractErrorMessage(httpErrorType.map)
                            val errorTitle = ApiErrorHandler.extractErrorTitle(httpErrorType.map)
                            throw HttpErrorTypeException(
                                HttpErrorType.BusinessLogicError(
                                    httpErrorType.throwable,
                                    errorMessage,
                                    errorTitle
                                )
                            )
                        }
                        else -> {
                        }
                    }
                } else {
                    // Errors without a status code also show the error state with the refresh
                    // button.
                    isLoadingError.set(true)
                }
                refreshButtonIsShown.set(true)
                return@catching false
            })
            .onCompletion { }
            .launchIn(viewModelScope)
    }

    private fun fetchList(summaryEntity: TopicSummaryEntity) {
        // Item view models are built separately for each page that PagingExecutor receives.
        paging.execute(this, fetchList = {
            repository.fetchTopicDetailPostList(nameId, nextCursor)
        }, createItemViewModels = { entity, loadMoreCount ->
            val list = mutableListOf<CollectionItemViewModel>()
            if (loadMoreCount == 0) {
                // The header is added only on the first load, when loadMoreCount is 0.
                list.add(topViewModel)
            }
            // 空表示
            if (entity.posts.isEmpty()) {
                // This applies to any page with no posts, not only the first.
                list.add(TopicPostEmptyViewModel())
            } else {
                val viewModels = entity.posts.mapIndexed { index, postDetail ->
                    TopicDetailItemViewModel(
                        post = postDetail,
                        summaryEntity = summaryEntity,
                        isSubscribe = isSubscribe.get() ?: false,
                        analytics = analytics,
                        selfLogic = selfLogic,
                        position = (index + 1) // 1 始まりの位置
                    )
                }
                list.addAll(viewModels)
            }
            list
        })
            .launchIn(viewModelScope)
    }

    private fun render(entity: TopicSummaryEntity) {
        rendered.set(true)
        isSubscribe.set(entity.subscribing)
        // A null paid flag is treated as paid.
        isPaid = selfLogic.selfUser.paid ?: true
        renderCollapsingToolBar(entity)
    }

    private fun renderCollapsingToolBar(summaryEntity: TopicSummaryEntity) {
        coverImageUrl.set(summaryEntity.coverImageUrl)
        topicIconImageUrl.set(summaryEntity.iconImageUrl)
        topicTitle.set(summaryEntity.name)
        // The "%,d" format groups digits with the default locale's separator; for example, 12345
        // becomes "12,345" under an English locale.
        memberCount.set(String.format("%,d", summaryEntity.memberCounts))
    }

    fun updatePostLikeCount(sequenceId: Int, diff: Int) {
        val topicDetailItemViewModel = findTopicDetailItem(sequenceId)
        // Does nothing when no loaded item has that sequenceId.
        topicDetailItemViewModel?.updatePostLikeCount(diff)
    }

    fun updatePostCommentCount(sequenceId: Int, diff: Int) {
        val topicDetailItemViewModel = findTopicDetailItem(sequenceId)
        topicDetailItemViewModel?.updatePostCommentCount(diff)
    }

    private fun findTopicDetailItem(sequenceId: Int): TopicDetailItemViewModel? {
        // Linear search that returns the first match.
        return viewModels.filterIsInstance<TopicDetailItemViewModel>().find { it.sequenceId == sequenceId }
    }

    private fun follow() {
        val summaryEntity = summaryEntity ?: return
        isLoading.set(true)
        repository.followTopic(summaryEntity.nameId, TopicFollowRequestDto(null))
            .onEach { topicFollow ->
                when (topicFollow.success) {
                    true -> {
                        CoroutineBus.send(TopicSubscribeEventType(summaryEntity.nameId))
                        val topic = SubscribeTopic(nameId, from, postSequenceId)
                        analytics.sendLog(topic)
                        analytics.sendBrazeLog(topic)
                    }
                    false -> {
                        // A failure without a nextAction leaves the screen unchanged.
                        val nextAction = topicFollow.nextAction ?: return@onEach
                        when (nextAction) {
                            NextActionType.SHOW_PROMOTE_REGISTER_DIALOG -> {
                                // 会員登録を促すダイアログを表示する
                                CoroutineBus.send(TopicToPromoteRegisterEventType)
                            }
                            NextActionType.SHOW_SIMPLE_DIALOG -> {
                                // The dialog is shown only when the response includes a message.
                                val message = topicFollow.message ?: return@onEach
                                CoroutineBus.send(TopicFollowingShowSimpleDialogEventType(message))
                            }
                            NextActionType.SHOW_FREE_DIALOG -> {
                                // This event is sent with the argument nameId, not the summary.
                                CoroutineBus.send(TopicFollowPremiumPlanOpenEventType(nameId))
                            }
                            NextActionType.SHOW_PROFILE_PAGE -> {
                                // The profile screen opens only when the response includes a topic
                                // user profile.
                                val topicUserProfile = topicFollow.topicUserProfile ?: return@onEach
                                CoroutineBus.send(
                                    TopicEditProfileAndFollowOpenEventType(
                                        nameId,
                                        topicUserProfile
                                    )
                                )
                            }
                            else -> {
                                // 何もしない
                            }
                        }
                    }
                }
            }
            .catching(errorState)
            .onCompletion {
                isLoading.set(false)
            }
            .launchIn(viewModelScope)

    }

    /**
     * Keys for SavedStateHandle arguments. KEY_NAME_ID and KEY_AUTO_SUBSCRIBE must be present; the
     * other two may be absent.
     */
    companion object {
        const val KEY_NAME_ID = "nameIdKey"
        const val KEY_POST_SEQUENCE_ID = "postSequenceIdKey"
        const val KEY_AUTO_SUBSCRIBE = "autoSubscribeKey"
        const val KEY_FROM = "fromKey"
    }
}
