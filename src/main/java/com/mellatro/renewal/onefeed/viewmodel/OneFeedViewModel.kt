/*
 * Backs a home feed screen: it loads feed pages, runs mute, theme-follow, user lookup and
 * guide-close requests in viewModelScope, and turns tap actions into navigation events. Results
 * reach the screen only through the MutableLiveData fields, which the view observes. Each request
 * runs inside runCatching; only feed loading reports failure, through feedFetchError, while the
 * other requests post nothing when they fail. tapAction picks a branch by the concrete
 * FeedViewTapAction subtype, posts the matching transition value, and then sends the module tap
 * log for every action. Pause and resume are forwarded as events on CoroutineBus.
 */
package com.mellatro.renewal.onefeed.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.bus.event.ParentPauseEvent
import com.mellatro.bus.event.ParentResumeEvent
import com.mellatro.comm.dto.QueryDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.onefeed.model.FeedMuteModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.repository.api.FeedsHomeRepository
import com.mellatro.comm2.self.repository.MuteRepository
import com.mellatro.comm2.self.repository.SelfSettingsMuteRepositoryImpl
import com.mellatro.comm2.self.repository.ThemeFollowRepositoryImpl
import com.mellatro.comm2.userGuide.repository.UsersGuideRepository
import com.mellatro.comm2.users.repository.UsersRepository
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import com.mellatro.renewal.onefeed.MoviePickCommentTransitionParam
import com.mellatro.renewal.onefeed.adapters.holder.CloseBannerType
import com.mellatro.renewal.onefeed.log.ArticleFeedViewTapAction
import com.mellatro.renewal.onefeed.log.FeedViewTapAction
import com.mellatro.renewal.onefeed.log.KeyWordFeedViewTapAction
import com.mellatro.renewal.onefeed.log.PickerFeedViewTapAction
import com.mellatro.renewal.onefeed.log.TopicDetailFeedViewTapAction
import com.mellatro.renewal.onefeed.log.TopicFeedViewTapAction
import com.mellatro.renewal.onefeed.log.VideoFeedViewTapAction
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.TranslucentNewsSummaryParam
import com.mellatro.util.message.Mute
import com.mellatro.view.fragment.news.NewsArguments
import kotlinx.coroutines.launch

/**
 * Repositories for feed, mute, users and the user guide come in through the constructor, while the
 * mute-settings, theme-follow and news repositories are created new on each call.
 */
class OneFeedViewModel(
    private val context: Context,
    private val feedsHomeRepository: FeedsHomeRepository,
    private val muteRepository: MuteRepository,
    private val usersRepository: UsersRepository,
    private val usersGuideRepository: UsersGuideRepository
) : ViewModel() {

    /**
     * Holds the latest page response; it is replaced only when a fetch returns without throwing.
     */
    private var feedResponseModel: FeedResponseModel? = null

    /**
     * Receives responses fetched with a null cursor, while anotherSectionsData receives those
     * fetched with a cursor.
     */
    val firstSectionsData = MutableLiveData<FeedResponseModel>()
    var anotherSectionsData = MutableLiveData<FeedResponseModel>()
    val updateMuteAction = MutableLiveData<FeedMuteModel>()
    val updateUnFollowAction = MutableLiveData<String>()

    val onGetUser = MutableLiveData<UserModel>()

    /**
     * Posted with Unit on any fetchFeed failure, for the first page and later pages alike; it
     * carries no detail about the error.
     */
    var feedFetchError = MutableLiveData<Unit>()

    var newsTransactionAction = MutableLiveData<TranslucentNewsSummaryParam>()
    var keywordTransactionAction = MutableLiveData<QueryDto>()
    var pickerTransactionAction = MutableLiveData<Int>()
    var videoTransactionAction = MutableLiveData<Pair<Int, AdditionalNewsLogParam>>()
    var videoPickCommentTransactionAction = MutableLiveData<MoviePickCommentTransitionParam>()
    /**
     * Topic name id, plus a post sequence id that may be null.
     */
    var topicDetailTransactionAction = MutableLiveData<Pair<String, Int?>>()
    /**
     * Topic id, post sequence id and topic name id, in that order.
     */
    var topicPostDetailTransactionAction = MutableLiveData<Triple<Int, Int, String>>()

    // A null cursor loads the first page; otherwise the following sections are loaded.
    fun fetchFeed(cursor: String? = null) {
        viewModelScope.launch {
            runCatching {
                // If get throws, the field keeps its previous value and onSuccess does not run.
                feedResponseModel = feedsHomeRepository.get(cursor)
            }.onSuccess {
                // For example, fetchFeed() posts to firstSectionsData, while fetchFeed with any
                // non-null cursor posts to anotherSectionsData.
                if (cursor == null) {
                    firstSectionsData.postValue(feedResponseModel)
                } else {
                    anotherSectionsData.postValue(feedResponseModel)
                }
            }.onFailure { exception ->
                Log.d("javalog", "API Fail:" + exception)
                // The exception itself is only logged; observers learn only that a fetch failed.
                feedFetchError.postValue(Unit)
            }
        }
    }

    fun doMute(mute: FeedMuteModel) {
        val key = mute.userId
        viewModelScope.launch {
            runCatching {
                muteRepository.mute(
                    key,
                    context,
                    Mute.SUMMARY_PAGE_COMMENT_LIST,
                    SelfSettingsMuteRepositoryImpl()
                )
            }.onSuccess {
                // The same model that was passed in is posted, and only after mute returns without
                // throwing.
                updateMuteAction.postValue(mute)
            }
        }
    }

    fun followTheme(themeId: String, following: Boolean) {
        viewModelScope.launch {
            runCatching {
                // following carries the wanted state, so one method serves both follow and
                // unfollow.
                ThemeFollowRepositoryImpl(themeId).put(following)
            }.onSuccess {
                // The theme id is posted whether following is true or false.
                updateUnFollowAction.postValue(themeId)
            }
        }
    }

    fun getUser(userId: Int) {
        viewModelScope.launch {
            runCatching {
                usersRepository.get(userId)
            }.onSuccess {
                // The loaded user is posted only on success; a failed lookup leaves onGetUser
                // unchanged.
                onGetUser.postValue(it)
            }
        }
    }

    fun tapAction(action: FeedViewTapAction) {
        // Assigned only in the article branch; the other branches never read it.
        val translucentNewsSummaryParam: TranslucentNewsSummaryParam

        when (action) {
            is ArticleFeedViewTapAction -> {
                val arg = NewsArguments().apply {
                    from = action.from
                    isShowPopular = true
                    orderAll = SortBy.SCORE
                    orderRecommend = SortBy.SCORE
                    // showUser is set only when the action has a user id; otherwise it keeps the
                    // default from NewsArguments.
                    action.userId?.let {
                        showUser = it
                    }
                }

                val attributeModel = action.attribute
                // Positions in the action are zero-based and the log uses one-based values, so
                // position 0 is logged as 1.
                val param = AdditionalNewsLogParam(
                    (action.position + 1),
                    action.carouselPosition,
                    attributeModel.adId,
                    attributeModel.sponsored,
                    attributeModel.moduleId,
                    attributeModel.moduleType,
                    attributeModel.contentType.place,
                    themeId = attributeModel.themeId
                )
                translucentNewsSummaryParam = TranslucentNewsSummaryParam(
                    (action.position + 1),
                    action.newsId,
                    arg,
                    action.startMode,
                    attributeModel.adInfo,
                    action.forbiddenReason,
                    param
                )
                // A movie pick opens no news summary, but the article tap log below is still sent.
                if (action.isMoviePick.not()) {
                    newsTransactionAction.postValue(translucentNewsSummaryParam)
                }
                action.sendTapArticleLog()
            }
            is KeyWordFeedViewTapAction -> {
                keywordTransactionAction.postValue(action.queryDto)
            }
            is PickerFeedViewTapAction -> {
                pickerTransactionAction.postValue(action.userId)
            }
            is VideoFeedViewTapAction -> {
                // A video with a comment transition goes to the comment screen; otherwise the
                // video id is posted with a log parameter built the same way as in the article
                // branch.
                if (action.commentTransitionParam != null) {
                    videoPickCommentTransactionAction.postValue(action.commentTransitionParam)
                } else {
                    val addtionalNewsLogParam: AdditionalNewsLogParam
                    val attributeModel = action.attribute
                    addtionalNewsLogParam = AdditionalNewsLogParam(
                        (action.position + 1),
                        action.carouselPosition,
                        attributeModel.adId,
                        attributeModel.sponsored,
                        attributeModel.moduleId,
                        attributeModel.moduleType,
                        attributeModel.contentType.place,
                        themeId = attributeModel.themeId
                    )
                    videoTransactionAction.postValue(Pair(action.videoId, addtionalNewsLogParam))
                }
                action.sendTapArticleLog()
            }
            is TopicFeedViewTapAction -> {
                // The !! operator throws NullPointerException when topicNameId is null, and
                // because this is outside runCatching the exception reaches the caller of
                // tapAction.
                topicDetailTransactionAction.postValue(Pair(action.attribute.topicNameId!!, action.attribute.topicPostSequenceId))
            }
            is TopicDetailFeedViewTapAction -> {
                // All three ids must be non-null, or the same exception is thrown before anything
                // is posted.
                topicPostDetailTransactionAction.postValue(Triple(action.attribute.topicId!!, action.attribute.topicPostSequenceId!!, action.attribute.topicNameId!!))
            }
        }
        // Runs after every branch, including a movie pick that posted no transition.
        action.sendTapModuleLog()
    }

    /**
     * The news to pick, or null when it can't be fetched.
     */
    suspend fun getPickedNews(newsId: Int): PickedNewsModel? = runCatching { NewsRepositoryImpl().get(newsId) }.getOrNull()

    fun sendResumeEvent() {
        // Sent on the shared CoroutineBus; the view model keeps no pause or resume state of its
        // own.
        CoroutineBus.send(ParentResumeEvent())
    }

    fun sendPauseEvent() {
        CoroutineBus.send(ParentPauseEvent())
    }

    fun closeUserGuide() {
        viewModelScope.launch {
            runCatching {
                // The result is ignored, so success and failure alike leave every LiveData field
                // unchanged.
                usersGuideRepository.patch(CloseBannerType.USER_GUIDE, "module")
            }.onSuccess {
            }
        }
    }
}
