/*
 * Drives a comment bottom sheet for one news item. It loads pick sections and pages of comments
 * through repositories inside viewModelScope, and reports each result or failure to the view
 * through its own MutableLiveData. Mutable fields such as offset, commentMode,
 * showAllRecommendedComments and menuSelectedPickViewDto are public and shared with the view,
 * which reads and sets them between calls. Expected order: setArguments, then onViewCreated to
 * load, with onResume/onPause around a visit and onShow for the one-time open logs. User taps are
 * forwarded as bus events on BusHolder's bus or as analytics logs.
 */
package com.mellatro.view.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.annimon.stream.Stream
import com.facebook.appevents.AppEventsConstants
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.common.RemovePickEvent
import com.mellatro.bus.event.news.NewsSummaryEvent
import com.mellatro.comm.dto.CommentPickDetailDto
import com.mellatro.comm.dto.NewsListDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.comm.dto.news.picks.PageableCollection
import com.mellatro.comm.dto.news.picks.PickSection
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.community.api.CommunitiesNewsPopularRepository
import com.mellatro.comm2.live.repository.LiveMoviesRepository
import com.mellatro.comm2.news.repository.CommunityCommentRepository
import com.mellatro.comm2.news.repository.MellaTroOutlyingRepository
import com.mellatro.comm2.news.repository.MellaTroRecommendationsRepository
import com.mellatro.comm2.news.repository.MellaTroRepository
import com.mellatro.comm2.news.repository.MellaTroSectionsRepository
import com.mellatro.comm2.news.repository.NewsRepository
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.comm2.pick.NewsPickDeleteRepository
import com.mellatro.comm2.self.repository.CommentModeRepository
import com.mellatro.comm2.self.repository.SelfSettingsRepository
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.event.news.FromAttribute
import com.mellatro.extensions.getFrom
import com.mellatro.extensions.getStatus
import com.mellatro.logic.PickDraftLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.ThirdPartyTracker
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickSectionsDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.UserModel
import com.mellatro.model.entity.topic.TopicSectionViewEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.log.braze.FreeOpenSummaryPage
import com.mellatro.model.valueobject.log.braze.PaidOpenSummaryPage
import com.mellatro.model.valueobject.log.event.OpenCommentPickSummary
import com.mellatro.repository.TopicRepository
import com.mellatro.tracking.action.impl.ChangeCommentMode
import com.mellatro.tracking.action.impl.CommentViewTapExpandComment
import com.mellatro.tracking.action.impl.DeleteComment
import com.mellatro.tracking.action.impl.EditCommentPick
import com.mellatro.tracking.action.impl.LeaveSummaryPage
import com.mellatro.tracking.action.impl.OpenCommentPickModal
import com.mellatro.tracking.action.impl.OpenCommunityDiscussion
import com.mellatro.tracking.action.impl.OpenPublicDiscussion
import com.mellatro.tracking.action.impl.OpenSummaryPage
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.CommentMenuType
import com.mellatro.ui.news.data.Parts
import com.mellatro.ui.news.data.ScrollState
import com.mellatro.util.message.Actions
import com.mellatro.view.adapter.news.SectionType
import com.mellatro.view.fragment.news.NewsArguments

import java.util.Date

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

/**
 * The newsModel argument only seeds the mutable newsModel field. setArguments can replace that
 * field, and every later call reads the field rather than this argument.
 */
class CommentBottomSheetViewModel(
    private val context: Context,
    private val errorState: ApiErrorState,
    val newsArguments: NewsArguments,
    newsModel: PickedNewsModel,
    val forbiddenReason: ForbiddenReasonType?,
    private val additionalNewsLogParam: AdditionalNewsLogParam?,
    private val selfLogic: SelfLogic,
    private val userLogic: UserLogic,
    private val pickDraftLogic: PickDraftLogic,
    private val newsPickDeleteRepository: NewsPickDeleteRepository,
    private val mellaTroOutlyingRepository: MellaTroOutlyingRepository,
    private val mellaTroRecommendationsRepository: MellaTroRecommendationsRepository,
    private val communitiesNewsPopularRepository: CommunitiesNewsPopularRepository,
    private val mellaTroRepository: MellaTroRepository,
    private val selfSettingsRepository: SelfSettingsRepository,
    private val commentModeRepository: CommentModeRepository,
    private val topicRepository: TopicRepository,
    private val newsRepository: NewsRepository,
    private val liveMoviesRepository: LiveMoviesRepository,
    private val communityCommentRepository: CommunityCommentRepository,
    private val pickSectionsRepository: MellaTroSectionsRepository,
    private val analytics: Analytics
): ViewModel() {

    /**
     * Defaults to true and gates the dwell-time timing in onResume/onPause. setArguments can turn
     * it off.
     */
    private var isNewsSummary = true
    /**
     * Paging position passed to every comment repository call. getPicks and a successful
     * changeCommentMode reset it to 0. Nothing in this class advances it, so the caller moves it
     * between pages.
     */
    var offset: Long = 0
    var showedLoadMoreButton: Boolean = false
    var showAllRecommendedComments: Boolean = false
    /**
     * One-shot flag, so sendLogIfNeeded sends its open logs at most once per view model instance.
     */
    private var needLog = true
    /**
     * Guards the summary and Braze logs separately from needLog. It is only reached after needLog
     * has been cleared, so it also fires at most once.
     */
    private var needSummaryLog = true
    /**
     * Set by sendOpenBodyLogIfNeeded so the body log goes out at most once. It is public, so the
     * view can also read or reset it.
     */
    var sentOpenBodyLog = false
    var scrollState: ScrollState? = null
    /**
     * Set by handleCommentMenu and read later by deleteCommunityComment and its tracking log. It
     * keeps pointing at the last comment whose menu was opened until the next menu tap.
     */
    var menuSelectedPickViewDto: PickViewDto? = null
    var newsModel: PickedNewsModel = newsModel
    /**
     * Starts as RECOMMEND. It is overwritten by getCurrentCommentMode from the stored settings,
     * and by changeCommentMode only after the server update succeeds.
     */
    var commentMode = CommentMode.RECOMMEND
    var isOpenByCommentMode = false

    var adModel: InFeedAdModel? = null
    var videoAdModel: FeedAdModel? = null
    /**
     * Stays null until onResume runs in summary mode, and onPause returns early while it is null.
     */
    private var entryTime: Long? = null
    var headerHeight = 0
    var coverHeight = 0
    var footerMenuHeight = 0
    var pickSectionsDto: PickSectionsDto? = null
    var parts: Parts? = null
    /**
     * While true, getPicks does nothing. Nothing in this class sets it, so the view must raise and
     * clear it.
     */
    var performing = false

    /**
     * Events are emitted with postValue, so they may come from any thread. Several posts to the
     * same LiveData before the main thread dispatches deliver only the last value.
     */
    val shouldStartReccomendMovieActivity = MutableLiveData<Int>()
    val shouldShowCommentRemovingDialog = MutableLiveData<Unit>()
    val shouldInitializeAdapter = MutableLiveData<Unit>()
    val shouldSetVideoAdContent = MutableLiveData<Unit>()
    val shouldShowFooterMenu = MutableLiveData<Pair<CommentMenuType, PickViewDto>>()
    val shouldOpenNewsActivityFromFragment = MutableLiveData<Pair<PickedNewsModel, NewsArguments>>()
    val shouldStartLiveMovieActivity = MutableLiveData<PickedLiveMovieModel>()
    val commentModeChanged = MutableLiveData<CommentMode>()
    val shouldProceedGetPicksNext = MutableLiveData<Unit>()
    val communityCommentDeleted = MutableLiveData<Unit>()
    val changedNews = MutableLiveData<Unit>()

    /**
     * Carries the pick sections together with the topic section entity that was fetched for the
     * same news id.
     */
    val pickSectionsData = MutableLiveData<Pair<PickSectionsDto, TopicSectionViewEntity>>()
    /**
     * The Boolean is the isChangeCommentMode flag passed through unchanged. It lets the observer
     * tell a fresh list after a mode switch from one more page of the same list.
     */
    val onGetComments = MutableLiveData<Pair<Boolean, PageableCollection>>()
    val onGetCommunityPopularNews = MutableLiveData<NewsListDto>()
    val onSuccessRemoveComment = MutableLiveData<PickViewDto>()
    val commentExpandChanged = MutableLiveData<PickViewDto>()

    /**
     * Each repository call is wrapped in runCatching, so failures never escape the coroutine.
     * Instead they arrive as a Throwable on the matching LiveData below.
     */
    val changeCommentModeError = MutableLiveData<Throwable>()
    val fetchPickSectionsError = MutableLiveData<Throwable>()
    val deleteCommunityCommentError = MutableLiveData<Throwable>()
    val getCommentError = MutableLiveData<Throwable>()
    val getCommunityPopularNewsError = MutableLiveData<Throwable>()
    val removeCommentError = MutableLiveData<Throwable>()

    companion object {
        // Page size for every comment request: all three comment repositories receive offset plus
        // this limit.
        private const val COMMENT_PAGE_LIMIT = 20
    }

    /**
     * True when either ad model is set. It decides whether onViewCreated posts
     * shouldSetVideoAdContent, and it is sent as the sponsored flag in the Braze logs.
     */
    private fun isAdContents(): Boolean{
        return videoAdModel != null || adModel != null
    }

    /**
     * Should run before onViewCreated, because getPicksSections reads newsModel.news at call time.
     * Calling it later would leave sections loaded for the previous model.
     */
    fun setArguments(inFeedAd: InFeedAdModel?, videoAd: FeedAdModel?, isNewsSummary: Boolean, newsModel: PickedNewsModel) {
        this.adModel = inFeedAd
        this.videoAdModel = videoAd
        this.isNewsSummary = isNewsSummary
        this.newsModel = newsModel
    }

    /**
     * Stamps the entry time only for a news summary. Each resume overwrites the earlier stamp.
     */
    fun onResume(){
        if (isNewsSummary) {
            entryTime = Date().time
        }
    }

    /**
     * Sends the dwell time in whole seconds by integer division. For example, resumed at 10_000 ms
     * and paused at 25_750 ms gives 15_750 / 1_000 = 15. A missing news or publisher id is logged
     * as 0. entryTime is not cleared, so each pause measures from the latest onResume.
     */
    fun onPause(){
        val entryTime = this.entryTime ?: return
        if (isNewsSummary) {
            MellaTroApplication.getInstance().analytics.sendLog(
                    LeaveSummaryPage(
                            newsModel.news ?: 0,
                            newsModel.publisherId ?: 0,
                            "news",
                            getFrom(newsArguments),
                            getStatus(),
                            (Date().time - entryTime) / 1_000))
        }
    }

    /**
     * Resets paging, asks the view to rebuild its adapter, and starts the section load. Ad content
     * is requested only when an ad model was supplied.
     */
    fun onViewCreated() {
        getPicks()
        if (isAdContents()) {
            shouldSetVideoAdContent.postValue(Unit)
        }
    }

    fun onShow(){
        sendLogIfNeeded()
    }

    /**
     * Posts with a null community, unlike sendClickCommunityPickEvent, which carries
     * newsModel.community.
     */
    fun sendClickCommunityPickButtonEvent() {
        BusHolder.getBus().post(CommunityPickEvent(javaClass, FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON, null))
    }

    fun sendOnClickHeaderPickButtonEvent() {
        BusHolder.getBus().post(NewsSummaryEvent(NewsSummaryEvent.Type.CLICK_HEADER_PICK_BUTTON))
    }

    fun sendOpenNewsEvent(model: PickedNewsModel) {
        sendNewsSummaryEventBusWithNewsModel(NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_NEWS), model)
    }

    fun sendOpenUserModelEvent(model : UserModel) {
        sendNewsSummaryEventBusWithUserModel(NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_USER), model)
    }

    fun sendOpenIntentEvent(intent: Intent) {
        sendNewsSummaryEventBusWithIntent(NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_INTENT), intent)
    }

    fun sendOnClickJobListButtonEvent(model: UserModel) {
        sendNewsSummaryEventBusWithUserModel(NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_JOB_LIST), model)
    }

    fun sendClickCommunityPickEvent(from: Class<out Any>, fromAttribute: FromAttribute) {
        BusHolder.getBus().post(CommunityPickEvent(from, fromAttribute, newsModel.community))
    }

    /**
     * Combines the tapped pick's counts with the current user's account state from userLogic.
     */
    fun sendOpenCommentPickReasonTrackingEvent(type: SectionType, dto: PickViewDto) {
        analytics.sendLog(
                OpenCommentPickModal(
                        newsId = dto.news,
                        userId = dto.user.id,
                        section = type.logString,
                        likeCount = dto.likeCount,
                        followerCount = dto.followersCount,
                        temporary = userLogic.isTemporary,
                        nameverified = userLogic.isNameVerified,
                        premium = userLogic.isPaidUser
                ))
    }

    /**
     * Same shape as the open log, plus the reason key of the pick being edited.
     */
    fun sendEditCommentPickReasonTrackingEvent(type: SectionType, dto: PickViewDto) {
        analytics.sendLog(
                EditCommentPick(
                        newsId = dto.news,
                        userId = dto.user.id,
                        reasonId = dto.commentPick.reason.key,
                        section = type.logString,
                        likeCount = dto.likeCount,
                        followerCount = dto.followersCount,
                        temporary = userLogic.isTemporary,
                        nameverified = userLogic.isNameVerified,
                        premium = userLogic.isPaidUser
                ))
    }

    fun sendOpenCommentPickSummaryTrackingEvent(reasonDto: CommentPickDetailDto, dto: PickViewDto) {
        analytics.sendLog(
                OpenCommentPickSummary(
                        newsId = dto.news,
                        userId = dto.user.id,
                        reasonId = reasonDto.reason.key,
                        commentPickCount = reasonDto.count
                ))
    }

    /**
     * Silently skips the log when the current news has no id.
     */
    fun sendOpenCommunityDiscussionTrackingEvent(to: Int, dto: CommunityDto) {
        val news = newsModel.news ?: return
        analytics.sendLog(
                OpenCommunityDiscussion(
                        from = news,
                        to = to,
                        communityId = dto.id
                ), false)
    }

    /**
     * Needs both the news id and the news model's community id; if either is missing, nothing is
     * logged.
     */
    fun sendOpenPublicDiscussionTrackingEvent(to: Int) {
        val news = newsModel.news ?: return
        val community = newsModel.community?.id ?: return
        analytics.sendLog(
                OpenPublicDiscussion(
                        from = news,
                        to = to,
                        communityId = community
                ), false)
    }

    /**
     * Needs a community on the news and a comment chosen through handleCommentMenu. The logged
     * user id is that selected comment's author, not the current user.
     */
    fun sendDeleteCommunityCommentTrackingEvent(actions: Actions) {
        val community = newsModel.community?.id ?: return
        val pageUserId = menuSelectedPickViewDto?.user?.id ?: return

        val map = HashMap<String, String>()
        map["communityId"] = community.toString()
        map["newsId"] = newsModel.news.toString()
        map["userId"] = pageUserId.toString()
        analytics.sendLog(
                DeleteComment(
                        newsId = newsModel.news,
                        userId = pageUserId,
                        communityId = community
                ), false)
    }

    /**
     * The three helpers below attach one payload to the event before posting it on the shared bus.
     */
    private fun sendNewsSummaryEventBusWithUserModel(event: NewsSummaryEvent, userModel: UserModel) {
        event.userModel = userModel
        BusHolder.getBus().post(event)
    }

    private fun sendNewsSummaryEventBusWithNewsModel(event: NewsSummaryEvent, newsModel: PickedNewsModel) {
        event.newsModel = newsModel
        BusHolder.getBus().post(event)
    }

    private fun sendNewsSummaryEventBusWithIntent(event: NewsSummaryEvent, intent: Intent) {
        event.intent = intent
        BusHolder.getBus().post(event)
    }

    private fun sendNewsSummaryEventBus(event: NewsSummaryEvent) {
        BusHolder.getBus().post(event)
    }

    /**
     * Remembers the tapped comment so a later delete knows its target. The menu type is MY_COMMENT
     * only when selfLogic reports the author as the current user.
     */
    fun handleCommentMenu(dto: PickViewDto) {
        menuSelectedPickViewDto = dto
        val isMine = selfLogic.isSelf(dto.user.id)
        shouldShowFooterMenu.postValue(if (isMine) Pair(CommentMenuType.MY_COMMENT, dto) else Pair(CommentMenuType.COMMENT, dto))
    }

    /**
     * Posts the expand toggle before logging. A missing pick stats object counts as 0, and a null
     * section is logged as an empty string.
     */
    fun onClickComment(type: SectionType?, dto: PickViewDto) {
        commentExpandChanged.postValue(dto)

        val totalCount = dto.commentPickStats?.totalCount ?: 0
        MellaTroApplication.getInstance().analytics.sendLog(
            CommentViewTapExpandComment(
            newsId = newsModel.news ?: 0,
            userId = dto.user.id,
            section = type?.logString ?: "",
            likeCount = dto.likeCount,
            commentPickCount = totalCount
        ))
    }

    /**
     * Each footer button only calls the server when the mode differs, so repeated taps on the
     * active mode are ignored.
     */
    fun onClickFooterRecommend(){
        if(commentMode != CommentMode.RECOMMEND) {
            changeCommentMode(CommentMode.RECOMMEND)
        }
    }

    fun onClickFooterTimeOrder(){
        if (commentMode != CommentMode.ALL) {
            changeCommentMode(CommentMode.ALL)
        }
    }

    /**
     * Reads the global self settings and overwrites the local field with them. A null setting
     * falls back to RECOMMEND.
     */
    fun getCurrentCommentMode(): CommentMode {
        commentMode = SelfLogic.instance.settings.commentMode ?: CommentMode.RECOMMEND
        return commentMode
    }

    fun hasMyComment(): Boolean {
        return newsModel.myComment != null
    }

    /**
     * Looks up the draft stored under the news id. Returns false when there is no news id or when
     * the draft is null or empty.
     */
    fun hasDraftComment(): Boolean {
        return newsModel.news?.let {
            StringUtils.isNotEmpty(PickDraftLogic().getDraft(context, it))
        } ?: false
    }

    /**
     * Uses isEmpty, not isBlank, so a comment of only spaces does not count as blank here.
     */
    fun isBlankMyComment(): Boolean {
        return newsModel.myComment == null || StringUtils.isEmpty(newsModel.myComment?.comment)
    }

    /**
     * Resets paging before the reload so the adapter starts again from the first page.
     */
    private fun getPicks() {
        if (performing) return
        offset = 0
        shouldInitializeAdapter.postValue(Unit)
        getPicksSections()
    }

    /**
     * Fetches one page, sorted by PICKED, starting at the current offset with page size 20.
     */
    fun getAllComments(isChangeCommentMode: Boolean) {
        val newsId = newsModel.news ?: return
        viewModelScope.launch {
            runCatching {
                mellaTroRepository.get(newsId, offset, COMMENT_PAGE_LIMIT, SortBy.PICKED)
            }.onSuccess {
                onGetComments.postValue(Pair(isChangeCommentMode, it))
            }.onFailure {
                getCommentError.postValue(it)
            }
        }
    }

    /**
     * Drops the currently shown news from the popular list. For example, popular ids 5, 7, 9 with
     * current news 7 yield 5, 9. Without a community id, nothing is requested.
     */
    fun getCommunityPopularNews() {
        val communityId = newsModel.community?.id ?: return
        viewModelScope.launch {
            runCatching {
                communitiesNewsPopularRepository.get(communityId)
            }.onSuccess { list ->
                val newsListDto = NewsListDto()
                newsListDto.addAll(Stream.of(list)
                        .filter { it.news != newsModel.news }
                        .toList())
                onGetCommunityPopularNews.postValue(newsListDto)
            }.onFailure {
                getCommunityPopularNewsError.postValue(it)
            }
        }
    }

    /**
     * Only the success path posts. A failed fetch emits nothing to the view.
     */
    fun handleMovieTransition(liveMovieId: Int) {
        viewModelScope.launch {
            runCatching {
                liveMoviesRepository.get(liveMovieId)
            }.onSuccess {
                shouldStartLiveMovieActivity.postValue(it as PickedLiveMovieModel)
            }
        }
    }

    /**
     * Acts only for movie content that carries a content id. The movie's content id is what the
     * view receives.
     */
    fun handleClickCheckAllRecommendMovies() {
        if (!newsModel.isContentTypeMovie) {
            return
        }
        val movieContentId = newsModel.contentId?.id ?: return
        shouldStartReccomendMovieActivity.postValue(movieContentId)
    }

    /**
     * showAllRecommendedComments picks the repository: the outlying one when all comments are
     * wanted, the recommendations one otherwise. Both sort by SCORE, use the same page size, and
     * report to the same LiveData pair.
     */
    fun getRecommendedComments(isChangeCommentMode: Boolean) {
        val newsId = newsModel.news ?: return
        if (showAllRecommendedComments) {
            viewModelScope.launch {
                runCatching {
                    mellaTroOutlyingRepository.get(newsId, offset, COMMENT_PAGE_LIMIT, SortBy.SCORE)
                }.onSuccess {
                    onGetComments.postValue(Pair(isChangeCommentMode, it))
                }.onFailure {
                    getCommentError.postValue(it)
                }
            }
        } else {
            viewModelScope.launch {
                runCatching {
                    mellaTroRecommendationsRepository.get(newsId, offset, COMMENT_PAGE_LIMIT, SortBy.SCORE)
                }.onSuccess {
                    onGetComments.postValue(Pair(isChangeCommentMode, it))
                }.onFailure {
                    getCommentError.postValue(it)
                }
            }
        }
    }

    /**
     * Persists the new mode through the repository first. Only on success does it update the local
     * mode, reset paging and the load-more state, and post shouldProceedGetPicksNext so the view
     * reloads. Because postValue dispatches later on the main thread, observers already see offset
     * at 0. On failure, mode and paging stay unchanged.
     */
    private fun changeCommentMode(commentMode: CommentMode) {
        viewModelScope.launch {
            runCatching {
                commentModeRepository.update(commentMode, selfSettingsRepository)
            }.onSuccess {
                analytics.sendLog(ChangeCommentMode(commentMode.toString()))
                this@CommentBottomSheetViewModel.commentMode = commentMode
                commentModeChanged.postValue(commentMode)

                offset = 0
                showAllRecommendedComments = false
                showedLoadMoreButton = false
                shouldProceedGetPicksNext.postValue(Unit)
            }.onFailure {
                changeCommentModeError.postValue(it)
            }
        }
    }

    /**
     * Skips the body log when access is forbidden for payment. Any other reason, or none, allows
     * it.
     */
    fun sendBodyLogIfNeeded() {
        val isPaid = forbiddenReason == ForbiddenReasonType.PAYMENT
        if ( !isPaid ) {
            sendOpenBodyLogIfNeeded()
        }
    }

    /**
     * The news id is checked before the flag is set, so a model without an id does not use up the
     * one-shot log. Assigning type changes the passed-in parameter object itself, which
     * sendLogIfNeeded also sets to summary. sponsored is derived from adId: a null adId gives
     * false.
     */
    private fun sendOpenBodyLogIfNeeded() {
        val newsId = newsModel.news ?: return
        val param = additionalNewsLogParam ?: AdditionalNewsLogParam.empty()
        if ( sentOpenBodyLog ) return
        sentOpenBodyLog = true
        param.type = "body"
        analytics.sendBodyLog(newsId,
                AdditionalNewsLogParam.convertToDto(param.copy(sponsored=param.adId != null)))
    }

    /**
     * Loads the full news model before asking the view to open it, pairing it with the caller's
     * arguments. A failed load posts nothing.
     */
    fun getNewsAndPostOpenNewsActivity(newsId: Int, args: NewsArguments) {
        viewModelScope.launch {
            runCatching {
                newsRepository.get(newsId)
            }.onSuccess {
                shouldOpenNewsActivityFromFragment.postValue(Pair(it, args))
            }
        }
    }

    /**
     * The target comes from the given comment, or else from the user's own comment; with neither,
     * it returns before doing anything. The dialog is posted and the local draft is removed before
     * the request, so the draft is gone even if the delete then fails.
     */
    fun removeComment(comment: PickViewDto?) {
        val newsId: Int = if (comment == null) {
            if (newsModel.myComment == null) return
            newsModel.myComment!!.news
        } else {
            comment.news
        }
        shouldShowCommentRemovingDialog.postValue(Unit)

        pickDraftLogic.remove(context, newsId)
        viewModelScope.launch {
            runCatching {
                newsPickDeleteRepository.delete(newsId)
            }.onSuccess {
                // When called with null for the user's own comment, an empty PickViewDto is posted
                // in place of the removed item.
                onSuccessRemoveComment.postValue(comment ?: PickViewDto())
                BusHolder.getBus().post(RemovePickEvent(newsId))
                sendNewsSummaryEventBus(NewsSummaryEvent(NewsSummaryEvent.Type.DELETE_MY_COMMENT))
            }.onFailure {
                removeCommentError.postValue(it)
            }
        }
    }

    /**
     * Needs a comment selected through handleCommentMenu and a news id. It deletes that comment's
     * author's comment on the current news.
     */
    fun deleteCommunityComment() {
        val userId = menuSelectedPickViewDto?.user?.id ?: return
        val newsId = newsModel.news ?: return
        viewModelScope.launch {
            runCatching {
                communityCommentRepository.delete(newsId, userId)
            }.onSuccess {
                communityCommentDeleted.postValue(Unit)
                sendDeleteCommunityCommentTrackingEvent(Actions.DELETE_COMMENT)
            }.onFailure {
                val e = it as HttpErrorTypeException
                val errorType = e.httpErrorType
                // Errors without an HTTP status are forwarded as their own throwable. Among status
                // errors, a conflict is treated as success and any other status becomes an
                // exception for the view.
                if (errorType !is HttpErrorType.ErrorStatusCode) {
                    deleteCommunityCommentError.postValue(errorType.throwable)
                } else if (errorType.isConflict()) {
                    // an already deleted comment counts as a successful deletion
                    communityCommentDeleted.postValue(Unit)
                    sendDeleteCommunityCommentTrackingEvent(Actions.DELETE_COMMENT)
                } else {
                    deleteCommunityCommentError.postValue(errorType.exception())
                }
            }
        }
    }

    /**
     * Same flow as removeComment: pick the target, post the dialog, remove the draft, then delete.
     * Here failures are reported on deleteCommunityCommentError instead of removeCommentError.
     */
    fun removeCommunityComment(comment: PickViewDto?) {
        val newsId: Int = if (comment == null) {
            if (newsModel.myComment == null) return
            newsModel.myComment!!.news
        } else {
            comment.news
        }
        shouldShowCommentRemovingDialog.postValue(Unit)

        pickDraftLogic.remove(context, newsId)
        viewModelScope.launch {
            runCatching {
                newsPickDeleteRepository.delete(newsId)
            }.onSuccess {
                onSuccessRemoveComment.postValue(comment ?: PickViewDto())
                BusHolder.getBus().post(RemovePickEvent(newsId))
                sendNewsSummaryEventBus(NewsSummaryEvent(NewsSummaryEvent.Type.DELETE_MY_COMMENT))
            }.onFailure {
                deleteCommunityCommentError.postValue(it)
            }
        }
    }

    /**
     * zip pairs emissions one to one and ends when the shorter flow ends. The dto flow emits once,
     * so at most one pair reaches pickSectionsData. A failure in either flow lands in catch.
     */
    fun getPicksSections() {
        val newsId = newsModel.news ?: return
        val newsEntityFlow = topicRepository.fetchTopicSection(newsId)
        val pickSectionsDtoFlow = flow {
            // The section list is rebuilt from newsArguments on each call, and orderAll is passed
            // through unchanged.
            emit(pickSectionsRepository.get(newsId, makeSections(newsArguments), newsArguments.orderAll))
        }
        newsEntityFlow
                .zip(pickSectionsDtoFlow) { sectionsEntity, sectionsDto ->
                    pickSectionsData.postValue(Pair(sectionsDto, sectionsEntity))
                }
                .catch {
                    fetchPickSectionsError.postValue(it)
                }
                .launchIn(viewModelScope)
    }

    /**
     * Builds a local pick for the current user's new comment, so it can be shown before a reload.
     * If company is A and title is B, displayTitle is A B; with an empty company it is just B. The
     * return inside apply makes the whole function return null when the news has no id. A missing
     * user id becomes 0.
     */
    fun createMyPickViewDto(comment: String?): PickViewDto? {
        val self = SelfLogic.instance.self
        val company = self.company ?: ""
        val title = self.title ?: ""

        val my = UserViewDto()
        my.id = self.user ?: 0
        my.company = company
        my.title = title
        my.displayName = self.displayName
        my.badges = UserModel.convertFromUserEntity(self).badges

        if (StringUtils.isNotEmpty(company)) {
            my.displayTitle = "$company $title"
        } else {
            my.displayTitle = title
        }

        // The counters start at zero and not liked, matching a comment that was just posted.
        return PickViewDto().apply {
            news = newsModel.news ?: return null
            picked = Date()
            this.comment = comment
            score = 0.0
            likeCount = 0
            isLiked = false
            user = my
        }
    }

    /**
     * Copies the pick's fields into a PickerCommentModel and attaches the current user as the
     * picker, for use as the news model's own comment.
     */
    fun createMyComment(dto: PickViewDto): PickerCommentModel {
        return PickerCommentModel().apply {
            user = dto.user.id
            news = dto.news
            picked = dto.picked
            comment = dto.comment
            likeCount = dto.likeCount
            liked = dto.isLiked
            picker = UserModel.convertFromUserEntity(SelfLogic.instance.self)
            version = dto.version
        }
    }

    /**
     * The Facebook event and OpenSummaryPage go out on the first show. The summary log runs only
     * when the news has an id, and the Braze log is paid or free according to isPaidContents.
     */
    private fun sendLogIfNeeded() {
        if (!needLog) return
        needLog = false

        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "n" + newsModel.news)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        ThirdPartyTracker.getInstance().trackByFacebookWithBundle(context, params)

        // Falls back to an empty parameter set, so the positional ad and feed fields below never
        // dereference null.
        val param = additionalNewsLogParam ?: AdditionalNewsLogParam.empty()
        MellaTroApplication.getInstance().analytics.sendLog(
                OpenSummaryPage(
                        newsModel.news ?: 0,
                        newsModel.publisherId ?: 0,
                        null,
                        getFrom(newsArguments),
                        getStatus(),
                        param.sponsored,
                        param.position,
                        param.carouselPosition,
                        param.adId,
                        param.moduleId,
                        param.themeId,
                        param.feedSectionId,
                        param.feedContentId
                ))

        if(!needSummaryLog) return
        needSummaryLog = false

        newsModel.news?.let {
            param.type  = "summary"
            analytics.sendSummaryLog(it,
                    AdditionalNewsLogParam.convertToDto(param.copy(sponsored=param.adId != null)))
        }

        if(newsModel.isPaidContents) {
            analytics.sendBrazeLog(
                   PaidOpenSummaryPage(
                        newsID = newsModel.news,
                        supplierID = newsModel.feed,
                        from = getFrom(newsArguments).toLowerCase(),
                        sponsored = isAdContents()
                ))
        } else {
            analytics.sendBrazeLog(
                   FreeOpenSummaryPage(
                        newsID = newsModel.news,
                        supplierID = newsModel.feed,
                        from = getFrom(newsArguments).toLowerCase(),
                        sponsored = isAdContents()
                ))
        }
    }

    /**
     * Related and popular sections are added when enabled. A community adds its contributor and
     * comment sections; otherwise followings and trends are added. For example, related on,
     * popular off, no community gives RELATED, FOLLOWINGS, TRENDS.
     */
    private fun makeSections(args: NewsArguments): List<PickSection> {
        val sections = ArrayList<PickSection>()
        if (args.isShowRelated) {
            sections.add(PickSection.RELATED)
        }
        if (args.isShowPopular) {
            sections.add(PickSection.POPULARS)
        }
        if (args.community != null) {
            sections.add(PickSection.CONTRIBUTOR)
            sections.add(PickSection.makeCommunityCommentSection(args.community.id))
        } else {
            sections.add(PickSection.FOLLOWINGS)
            sections.add(PickSection.TRENDS)
        }
        return sections
    }
}
