/*
 * Drives a web view screen whose kind comes from the saved-state "type" value, with an optional
 * Serializable payload that carries a topic post's ids. For topic posts, init loads the topic
 * summary, and fetchPostDetail fills the observable like, comment and footer fields plus the
 * canLike and canComment flags that gate the tap handlers. Requests run as repository flows
 * launched in viewModelScope with failures routed to errorState, and results reach the UI as
 * events sent on CoroutineBus, usually next to an analytics log. The stored summary supplies
 * topicNameId and topicId, so liking, following and the draft check depend on it having loaded
 * first.
 */
package com.mellatro.ui.controllers.common

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.legacy.NPUrl
import com.mellatro.model.Analytics
import com.mellatro.model.CookieService
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.dto.topic.TopicDetailPostLikeDto
import com.mellatro.model.dto.topic.TopicFollowRequestDto
import com.mellatro.model.entity.topic.TopicPostDetailEntity
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.entity.topic.TopicSummaryEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.SubscribeTopic
import com.mellatro.model.valueobject.log.event.SubscriptionViewShowStudentAuth
import com.mellatro.model.valueobject.log.event.TapSubscribe
import com.mellatro.model.valueobject.log.event.TopicModalViewShowTrialModal
import com.mellatro.model.valueobject.log.event.TopicModalViewTapDetailButton
import com.mellatro.model.valueobject.log.event.TopicModalViewTapSubscribeButton
import com.mellatro.model.valueobject.log.event.TopicPostViewClose
import com.mellatro.model.valueobject.log.event.TopicPostViewOpen
import com.mellatro.model.valueobject.log.event.TopicPostViewScrollReadProgress
import com.mellatro.model.valueobject.log.event.TopicPostViewTapCommentButton
import com.mellatro.model.valueobject.log.event.TopicPostViewTapCommentIcon
import com.mellatro.model.valueobject.log.event.TopicPostViewTapLikePostButton
import com.mellatro.model.valueobject.log.event.TopicPostViewTapShareButton
import com.mellatro.model.valueobject.log.event.TopicPostViewTapUnlikePostButton
import com.mellatro.model.valueobject.topic.NextActionType
import com.mellatro.model.valueobject.type.TopicCommentOpenEventType
import com.mellatro.model.valueobject.type.TopicDetailPostCloseEventType
import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowPremiumPlanOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowingShowSimpleDialogEventType
import com.mellatro.model.valueobject.type.TopicPostLikeCountChangeEventType
import com.mellatro.model.valueobject.type.TopicPremiumEncourageOpenEventType
import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import com.mellatro.model.valueobject.type.TopicToPromoteRegisterEventType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.Action
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.valueobject.WebViewStudentVerificationType
import com.mellatro.ui.valueobject.WebViewTopicType
import com.mellatro.ui.valueobject.WebViewType
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class WebViewViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val cookieManager: CookieService,
    private val repository: TopicRepository,
    private val env: EnvironmentManager,
    private val analytics: Analytics,
    private val logCache: AnalyticsLogRepository,
    private val selfLogic: SelfLogicInterface
) : ViewModel() {

    companion object {
        const val PROGRESS20 = 20
        const val PROGRESS40 = 40
        const val PROGRESS60 = 60
        const val PROGRESS80 = 80
        const val PROGRESS100 = 100
    }

    /**
     * Both flags stay false until fetchPostDetail has delivered a post, so before that every like
     * or comment tap sends the premium encourage event instead.
     */
    private var canComment: Boolean = false
    private var canLike: Boolean = false
    private var postDetail: TopicPostDetailEntity? = null
    /**
     * Set by fetchTopicSummary. The topicId and topicNameId getters read it, so they return null
     * until the summary arrives.
     */
    private var topicSummery: TopicSummaryEntity? = null

    val isLoading = ObservableField(false)

    /**
     * checkNotNull throws IllegalStateException when the screen was opened without a "type"
     * argument.
     */
    val type = checkNotNull(savedState.get<WebViewType>("type"))
    /**
     * May be null or of another type. Every topic-specific method casts it with as? and does
     * nothing when it is not a TopicPostDetailTransitionEntity.
     */
    private val data = savedState.get<Serializable>("serializable")

    private val from =
        TransitionSourceManager.value { savedState.get<String>("key_from").orEmpty() }

    val likeCount = ObservableField<Int>(0)
    val commentCount = ObservableField<String>("0")
    val showFooter = ObservableField<Boolean>(false)
    var liked = ObservableField<Boolean>(false)
    /**
     * Read once when the view model is built, so later changes to the property entity are not
     * reflected here.
     */
    val topicSubscriptionLimit: Int = selfLogic.propertyEntity.topicSubscriptionLimit

    fun startedLoading() {
        // The student verification page never shows the loading indicator; finishedLoading still
        // clears it unconditionally.
        if (type !is WebViewStudentVerificationType) {
            isLoading.set(true)
        }
    }

    fun finishedLoading() {
        isLoading.set(false)
    }

    /**
     * Placed after the property initializers, so type, data and from are already set when
     * fetchTopicSummary and, through it, follow run.
     */
    init {
        if (type is WebViewTopicType) {
            (data as? TopicPostDetailTransitionEntity)?.let {
                fetchTopicSummary(it.nameId, it.shouldOpenComment)
            }
        }
    }

    fun updateCookie() = cookieManager.update()

    fun onClickLike() = Action {
        (data as? TopicPostDetailTransitionEntity)?.let {
            // The local state is toggled before the request is sent, so the UI updates at once. If
            // liked is false with 5 likes, it shows true and 6, and the request asks for like =
            // true.
            if (canLike) {
                val currentLiked = liked.get() ?: false
                applyLikeResult()
                // The request needs the topic name id from the loaded summary; without it only the
                // local toggle and the log happen.
                topicNameId?.let { topicNameId ->
                    repository
                        .likeTopicDetailPost(
                            nameId = topicNameId,
                            postSequenceId = it.sequenceId,
                            dto = TopicDetailPostLikeDto(like = !currentLiked)
                        )
                        .onCompletion {
                            // Revert the optimistic like state when the request fails
                            if (it != null) applyLikeResult()
                        }.catching(errorState).launchIn(viewModelScope)
                }

                // The log is chosen from the state before the tap, so a tap on an already-liked
                // post records an unlike.
                if (currentLiked) analytics.sendLog(
                    TopicPostViewTapUnlikePostButton(
                        it.nameId,
                        it.sequenceId
                    )
                )
                else analytics.sendLog(
                    TopicPostViewTapLikePostButton(
                        it.nameId,
                        it.sequenceId
                    )
                )
            } else {
                CoroutineBus.send(TopicPremiumEncourageOpenEventType())
            }
        }
    }

    fun sendOpenLog() {
        (data as? TopicPostDetailTransitionEntity)?.let {
            analytics.sendLog(action = TopicPostViewOpen(it.nameId, from, it.sequenceId))
            analytics.sendBrazeLog(event = TopicPostViewOpen(it.nameId, from, it.sequenceId))
        }
        if (type is WebViewStudentVerificationType) {
            analytics.sendLog(SubscriptionViewShowStudentAuth)
        }
    }

    fun sendCloseLog() {
        (data as? TopicPostDetailTransitionEntity)?.let {
            analytics.sendLog(TopicPostViewClose(it.nameId, it.sequenceId))
        }
    }

    fun sendSubscribeButtonTapLog() {
        (data as? TopicPostDetailTransitionEntity)?.let {
            analytics.sendLog(TopicModalViewTapSubscribeButton(it.nameId, from, it.sequenceId))
            analytics.sendLog(TapSubscribe(it.nameId, from, it.sequenceId))
        }
    }

    fun sendDetailButtonTapLog() {
        (data as? TopicPostDetailTransitionEntity)?.let {
            analytics.sendLog(TopicModalViewTapDetailButton(it.nameId, it.sequenceId))
        }
    }

    fun sendShowTrialModalLog() {
        (data as? TopicPostDetailTransitionEntity)?.let {
            analytics.sendLog(TopicModalViewShowTrialModal(it.nameId, from, it.sequenceId))
        }
    }

    fun sendScrollLog(progress: Int) {
        (data as? TopicPostDetailTransitionEntity)?.let {
            logCache.sendViewableLog(
                ScreenNameType.TOPIC_POST_VIEW,
                TopicPostViewScrollReadProgress(
                    topicNameId = it.nameId,
                    postSequenceId = it.sequenceId,
                    progress = progress
                ),
                analytics,
                it.nameId,
                progress
            )
        }
    }

    /**
     * Flips liked and moves likeCount by one in the matching direction, then broadcasts the same
     * diff with the post's sequence id. A second call undoes the first, which the like failure
     * path relies on: true and 6 go back to false and 5, and a -1 change event is sent.
     */
    private fun applyLikeResult() {
        val newLiked = !(liked.get() ?: false)
        val originalLikes = likeCount.get() ?: 0
        liked.set(newLiked)
        val diff = if (newLiked) 1 else -1
        likeCount.set(originalLikes + diff)
        (data as? TopicPostDetailTransitionEntity)?.let {
            CoroutineBus.send(
                TopicPostLikeCountChangeEventType(
                    it.sequenceId,
                    diff
                )
            )
        }
    }

    fun onClickPostComment(
        needEdit: Boolean
    ) = Action {
        // The draft-edit flag travels with the open event. The log tells the comment button
        // (needEdit true) apart from the comment icon.
        if (canComment) {
            CoroutineBus.send(TopicCommentOpenEventType(needEdit))
            (data as? TopicPostDetailTransitionEntity)?.let {
                if (needEdit) {
                    analytics.sendLog(
                        TopicPostViewTapCommentButton(
                            it.nameId,
                            it.sequenceId
                        )
                    )
                } else {
                    analytics.sendLog(
                        TopicPostViewTapCommentIcon(
                            it.nameId,
                            it.sequenceId
                        )
                    )
                }
            }
        } else {
            CoroutineBus.send(TopicPremiumEncourageOpenEventType())
        }
    }

    fun follow() {
        // Returns silently until the topic summary has loaded.
        val topicNameId = topicNameId ?: return

        repository
            .followTopic(topicNameId, TopicFollowRequestDto(null))
            .onEach {
                if (it.success) {
                    // The subscribe event and logs are sent only when a summary is stored.
                    topicSummery?.let { topic ->
                        CoroutineBus.send(TopicSubscribeEventType(topic.nameId))
                        (data as? TopicPostDetailTransitionEntity)?.let { topicPost ->
                            val log = SubscribeTopic(topicPost.nameId, from, topicPost.sequenceId)
                            analytics.sendLog(log)
                            analytics.sendBrazeLog(log)
                        }
                    }
                } else {
                    // On failure the server's nextAction picks which dialog or screen event the UI
                    // receives. Unlisted actions do nothing.
                    when (it.nextAction) {
                        NextActionType.SHOW_PROMOTE_REGISTER_DIALOG -> {
                            CoroutineBus.send(TopicToPromoteRegisterEventType)
                        }

                        NextActionType.SHOW_SIMPLE_DIALOG -> {
                            // A simple dialog with no message sends nothing; return@onEach only
                            // ends handling of this emission.
                            val message = it.message ?: return@onEach
                            CoroutineBus.send(TopicFollowingShowSimpleDialogEventType(message))
                        }

                        NextActionType.SHOW_FREE_DIALOG -> {
                            CoroutineBus.send(TopicFollowPremiumPlanOpenEventType(topicNameId))
                        }

                        NextActionType.SHOW_PROFILE_PAGE -> {
                            // As above, a profile page action without a profile skips the event.
                            val topicUserProfile = it.topicUserProfile ?: return@onEach
                            CoroutineBus.send(
                                TopicEditProfileAndFollowOpenEventType(
                                    nameId = topicNameId,
                                    topicUserProfile = topicUserProfile
                                )
                            )
                        }

                        else -> Unit
                    }
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * Not called from init, so the screen must call it to fill the footer values and enable liking
     * and commenting.
     */
    fun fetchPostDetail(nameId: String, sequenceId: Int) {
        repository
            .fetchTopicPostDetail(nameId, sequenceId)
            .onEach {
                // The entity is stored, and every emission overwrites the observable fields, so
                // the latest fetch wins.
                postDetail = it
                setTopicPostValues(it)
            }
            .catching(errorState)
            .onCompletion {
            }.launchIn(viewModelScope)
    }

    fun fetchTopicSummary(nameId: String, shouldOpenComment: Boolean) {
        repository
            .fetchTopicSummary(nameId)
            .onEach {
                topicSummery = it
                // Auto-subscribe happens only once the summary exists, because follow needs
                // topicNameId from it. The flag is then cleared on the payload object so a later
                // summary emission does not follow again.
                if ((data as? TopicPostDetailTransitionEntity)?.autoSubscribe == true) {
                    follow()
                    data.autoSubscribe = false
                }

                // Opens the comment view without edit mode once the summary is in, matching the
                // needEdit = false path of onClickPostComment.
                if (shouldOpenComment) {
                    CoroutineBus.send(TopicCommentOpenEventType(false))
                }
            }
            .catching(errorState).launchIn(viewModelScope)
    }

    fun handleOnBeforeTopicCommentFinished() {
        val data = this.data as? TopicPostDetailTransitionEntity
        // Without a topic post payload the close proceeds at once, reporting no unsaved draft.
        if (data == null) {
            CoroutineBus.send(TopicDetailPostCloseEventType(false))
            return
        }
        repository
            .getTopicCommentLocal()
            .onEach {
                CoroutineBus.send(
                    TopicDetailPostCloseEventType(
                        hasEditing = it != null && it.topicId == this.topicId &&
                                it.postSequenceId == data.sequenceId
                    )
                )
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun clearEditingTopicComment() {
        repository
            .clearTopicCommentLocal()
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun getTopicSummaryEntity(): TopicSummaryEntity? {
        return topicSummery
    }

    val topicId: Int?
        get() = topicSummery?.topicId

    val topicNameId: String?
        get() = topicSummery?.nameId

    fun handleShareAction() {
        (data as? TopicPostDetailTransitionEntity)?.let {
            // The !! throws when no signed-in user is stored, so sharing requires a logged-in
            // session.
            val user = selfLogic.selfUser.user!!
            // Joins the environment's web base, the topic name id and post sequence id, and the
            // user-specific share parameters into the link handed to the UI.
            val url =
                "${NPUrl.web(env)}/topics/${it.nameId}/posts/${it.sequenceId}?${NPUrl.shareParameter(user)}"
            CoroutineBus.send(TopicDetailShareEventType(url))
            analytics.sendLog(TopicPostViewTapShareButton(it.nameId, it.sequenceId))
        }
    }

    private fun setTopicPostValues(postDetail: TopicPostDetailEntity) {
        liked.set(postDetail.liked)
        likeCount.set(postDetail.likeCounts)
        // Stored as a String for binding; updateTopicCommentCount parses it back with toInt.
        commentCount.set(postDetail.commentCounts.toString())
        showFooter.set(postDetail.showFooter)
        canComment = postDetail.canComment
        canLike = postDetail.canLike
    }

    fun updateTopicCommentCount(postSequenceId: Int, diffCount: Int) {
        // Ignores updates for other posts, so shared comment events only change the count of the
        // post shown here.
        val data = data as? TopicPostDetailTransitionEntity ?: return
        if (data.sequenceId != postSequenceId) return
        // Adds the signed diff to the parsed count, for example "3" with diff -1 becomes "2".
        val currentCount = commentCount.get()?.toInt() ?: return
        commentCount.set((currentCount + diffCount).toString())
    }
}
