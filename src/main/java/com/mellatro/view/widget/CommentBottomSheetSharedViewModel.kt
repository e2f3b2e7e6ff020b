/*
 * Shares UI events between a comment bottom sheet and the screens that host it, using many
 * LiveData fields that observers in the view layer react to. Most public methods either post one
 * value to one of those fields, or run a repository call in viewModelScope and post its result.
 * The current article is held in the mutable newsModel, which the sharing, tracking, follow and
 * delete methods read, and which getNewsAndStartNewsActivity replaces. Link taps go through
 * LinkLogic.handleNPUrl with a listener that turns each detected link kind into a LiveData post.
 * Because postValue is used throughout, values reach observers on the main thread, and several
 * quick posts to one field may collapse into the last value.
 */
package com.mellatro.view.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.event.news.NewsSummaryEvent
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepository
import com.mellatro.comm2.follow.repository.FollowRepository
import com.mellatro.comm2.follow.repository.UsersFollowRepository
import com.mellatro.comm2.news.repository.NewsRepository
import com.mellatro.comm2.onefeed.model.ReadArticleParams
import com.mellatro.comm2.self.repository.MuteRepository
import com.mellatro.comm2.self.repository.SelfSettingsMuteRepositoryImpl
import com.mellatro.constants.BroadcastMessage
import com.mellatro.event.news.FromAttribute
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.extensions.status
import com.mellatro.logic.FooterTabLogic
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.log.braze.FreeArticleViewClose
import com.mellatro.model.valueobject.log.braze.FreeMovieViewClose
import com.mellatro.model.valueobject.log.braze.PaidArticleViewClose
import com.mellatro.model.valueobject.log.braze.PaidMovieViewClose
import com.mellatro.model.valueobject.log.braze.Follow as BrazeFollow
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.action.impl.Follow
import com.mellatro.tracking.action.impl.MovieViewTapLinkInDescription
import com.mellatro.tracking.action.impl.OpenWebPageByCta
import com.mellatro.tracking.action.impl.TapCopyUrl
import com.mellatro.tracking.action.impl.TapGroupShare
import com.mellatro.tracking.action.impl.TapOpenBrowser
import com.mellatro.ui.news.data.SummaryTag
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.util.message.Mute
import com.mellatro.view.adapter.news.SectionType
import com.mellatro.view.fragment.news.NewsArguments
import java.util.HashMap
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * The article starts as the constructor's newsModel and may be null, so methods that need it
 * return early without posting. forbiddenReason only drives the follow check in onResume, and
 * adInfo feeds the ad click and follow logs sent after a forced follow succeeds.
 */
class CommentBottomSheetSharedViewModel(
    private val context: Context,
    var newsModel: PickedNewsModel?,
    private val forbiddenReason: ForbiddenReasonType?,
    private val adInfo: String?,
    private val isAdMovie: Boolean,
    private val newsRepository: NewsRepository,
    private val muteRepository: MuteRepository,
    private val followRepository: FollowRepository,
    private val usersFollowRepository: UsersFollowRepository,
    private val browsingHistoryRepository: OriginalArticleBrowsingHistoryRepository,
    private val linkLogic: LinkLogic,
    private val selfLogic: SelfLogic,
    val analytics: Analytics,
    val type: OneFeedFragment.ContentType? = null
) : ViewModel() {

    /**
     * Set to true only after a mute succeeds in doMute, and never reset in this class, so it
     * records whether any mute happened during this ViewModel's life.
     */
    var isMuteExecuted = false
    var restartRequest = false

    /**
     * Each Triple holds (url or null, the isNPUrl flag, a source tag from SummaryTag). The first
     * overload of postOnClickUrlShareButtonData fills in the url. The second leaves it null, so
     * the observer has to build the link itself, for example through getShareUrl.
     */
    val shouldHandleUrlShareButton = MutableLiveData<Triple<String?, Boolean, String>>()
    val shouldHandleOpenBrowserButton = MutableLiveData<Triple<String?, Boolean, String>>()
    val shouldHandleShareViaButton = MutableLiveData<Triple<String?, Boolean, String>>()
    /**
     * Holds a freshly fetched article together with the changeForce flag passed to
     * handleChangeNews, so the observer can decide whether to switch to it.
     */
    val shouldSetChangeNews = MutableLiveData<Pair<PickedNewsModel, Boolean>>()
    val shouldFinishActivity = MutableLiveData<Unit>()
    val shouldHandleForceFollow = MutableLiveData<Unit>()
    val shouldHandleBackKeyEvent = MutableLiveData<Unit>()
    val shouldHandleLeaflet = MutableLiveData<Unit>()
    val shouldHandleExecutedMute = MutableLiveData<PickViewDto>()
    val shouldHandleOpenUserById = MutableLiveData<Int>()
    val shouldHandleOpenUser = MutableLiveData<UserModel>()
    val shouldHandleOpenWebView = MutableLiveData<Pair<String, ReadArticleParams?>>()
    val shouldHandleOpenMailer = MutableLiveData<String>()
    val shouldHandleSelectReadMoreNoComment =
        MutableLiveData<Pair<SectionType, Set<UserViewDto>>>()
    val shouldHandleDeleteNewsSuccess = MutableLiveData<Unit>()
    val shouldHandleUpdateCommentPick = MutableLiveData<PickViewDto>()
    val shouldHandleOpenPremium = MutableLiveData<Unit>()
    val shouldHandlePick = MutableLiveData<Unit>()
    val shouldHandleUpdateLike = MutableLiveData<PickViewDto>()
    val shouldUpdateSummaryListItem = MutableLiveData<Pair<PickViewDto, String>>()
    val shouldUpdateSummaryMyListItem = MutableLiveData<String>()
    val shouldInsertMyComment = MutableLiveData<String>()
    val shouldUpdatePickButton = MutableLiveData<Boolean>()
    val shouldRemoveSummaryListItem = MutableLiveData<PickViewDto>()
    val shouldOpenNewsActivity = MutableLiveData<Pair<PickedNewsModel, NewsArguments>>()
    val shouldStartNewsActivity = MutableLiveData<PickedNewsModel>()
    val shouldHandleChangeNpNews = MutableLiveData<String>()
    val shouldHandleChangeBody = MutableLiveData<Boolean>()
    val shouldHandleExpandCollapse = MutableLiveData<Boolean>()
    val shouldShowFollowingDialog = MutableLiveData<Unit>()
    val shouldOpenNewsDetail = MutableLiveData<Unit>()
    val onSuccessForceFollowBeforeReadingBody = MutableLiveData<UserModel>()
    val shouldHandleChangeBodyFromFragment = MutableLiveData<Boolean>()
    val shouldSetNeedToFollow = MutableLiveData<Boolean>()
    val shouldStartLiveMovieByCommunityComment =
        MutableLiveData<Pair<Int, CommunityDto?>>()
    val shouldStartLiveMovieByDefaultComment = MutableLiveData<Unit>()
    val shouldStartSummaryActivityFromComment = MutableLiveData<PickedNewsModel>()
    val shouldOpenUserFromComment = MutableLiveData<UserModel>()
    val shouldOpenCmpUrl = MutableLiveData<String>()
    val shouldOpenForm = MutableLiveData<String>()
    val shouldOpenSimpleWebUrl = MutableLiveData<String>()
    val shouldStartSummaryActivityFromReadMore =
        MutableLiveData<Pair<PickedNewsModel, Boolean>>()
    val shouldStartLiveMovieActivityFromComment =
        MutableLiveData<PickedLiveMovieModel>()
    val shouldHandleCommentBottomSheetCollapsed = MutableLiveData<Unit>()
    val forceFollowBeforeReadingBodyError = MutableLiveData<Throwable>()

    /**
     * These four start at false, while the other fields start with no value, so an observer that
     * attaches early gets false at once. Their post methods only ever set true.
     */
    val notifyPickActivityShow = MutableLiveData<Boolean>(false)
    val shouldShowLiveComment = MutableLiveData<Boolean>(false)
    val shouldCloseFromModalHeader = MutableLiveData<Boolean>(false)
    val shouldShareFromModalHeader = MutableLiveData<Boolean>(false)

    fun onResume() {
        // Nothing to check when no article is loaded, and shouldSetNeedToFollow then keeps its
        // previous value.
        if (newsModel == null) return

        // Only the FOLLOW reason is handled. For example, with publisherId 42 that the user
        // already follows, false is posted and the method returns. If 42 is not followed, or
        // publisherId is null, true is posted.
        if (forbiddenReason == ForbiddenReasonType.FOLLOW) {
            newsModel?.publisherId?.let {
                if (selfLogic.isFollowing(it)) {
                    shouldSetNeedToFollow.postValue(false)
                    return
                }
            }
            shouldSetNeedToFollow.postValue(true)
        }
    }

    fun sendArticleCloseEvent() {
        // newsModel.news is the article id. Without it no close event is sent, and a null
        // isPaidContents counts as free.
        val news = newsModel?.news ?: return
        if (newsModel?.isPaidContents == true) {
            analytics.sendBrazeLog(PaidArticleViewClose(news, newsModel?.feed))
        } else {
            analytics.sendBrazeLog(FreeArticleViewClose(news, newsModel?.feed))
        }
    }

    fun sendMovieCloseEvent(liveMovieModel: PickedLiveMovieModel) {
        val viewableType = liveMovieModel.viewableType
        // Only PREMIUM_USER counts as paid. Any other viewable type sends the free close log with
        // the same movie and series ids.
        if (viewableType == LiveMovieViewableType.PREMIUM_USER) {
            analytics.sendBrazeLog(PaidMovieViewClose(liveMovieModel.id, liveMovieModel.movieSeries?.id))
        } else {
            analytics.sendBrazeLog(FreeMovieViewClose(liveMovieModel.id, liveMovieModel.movieSeries?.id))
        }
    }

    fun postCloseFromModalHeader() {
        shouldCloseFromModalHeader.postValue(true)
    }

    fun postShareFromModalHeader() {
        shouldShareFromModalHeader.postValue(true)
    }

    fun postShowLiveComment() {
        shouldShowLiveComment.postValue(true)
    }

    fun postShowPickActivityOrDialog() {
        notifyPickActivityShow.postValue(true)
    }

    fun postStartMovieByDefaultComment() {
        shouldStartLiveMovieByDefaultComment.postValue(Unit)
    }

    fun postStartMovieByCommunityComment(pair: Pair<Int, CommunityDto?>) {
        shouldStartLiveMovieByCommunityComment.postValue(pair)
    }

    fun postHandleCommentBottomSheetCollapsed() {
        shouldHandleCommentBottomSheetCollapsed.postValue(Unit)
    }

    fun postHandleForceFollow() {
        shouldHandleForceFollow.postValue(Unit)
    }

    fun postFinishActivity() {
        shouldFinishActivity.postValue(Unit)
    }

    fun postLeafletEvent() {
        shouldHandleLeaflet.postValue(Unit)
    }

    fun postBackKeyEvent() {
        shouldHandleBackKeyEvent.postValue(Unit)
    }

    /**
     * A share started from the web view passes its own URL, so the flag is false and the tag is
     * WEBVIEW.
     */
    fun postOnClickUrlShareButtonData(url: String) {
        shouldHandleUrlShareButton.postValue(Triple(url, false, SummaryTag.WEBVIEW.from))
    }

    /**
     * A share started from the summary passes no URL, only the flag, with the SUMMARY tag.
     */
    fun postOnClickUrlShareButtonData(isNPUrl: Boolean) {
        shouldHandleUrlShareButton.postValue(Triple(null, isNPUrl, SummaryTag.SUMMARY.from))
    }

    fun postOnOpenUserById(userId: Int) {
        shouldHandleOpenUserById.postValue(userId)
    }

    fun postOnOpenUser(model: UserModel) {
        shouldHandleOpenUser.postValue(model)
    }

    fun postOnExpandCollapse(isExpand: Boolean) {
        shouldHandleExpandCollapse.postValue(isExpand)
    }

    fun postOnOpenWebView(url: String, readArticleParams: ReadArticleParams? = null) {
        shouldHandleOpenWebView.postValue(Pair(url, readArticleParams))
    }

    fun postOnOpenMailer(email: String) {
        shouldHandleOpenMailer.postValue(email)
    }

    fun postSelectReadMoreNoComment(sectionType: SectionType, users: Set<UserViewDto>) {
        shouldHandleSelectReadMoreNoComment.postValue(Pair(sectionType, users))
    }

    fun postUpdateCommentPick(dto: PickViewDto) {
        shouldHandleUpdateCommentPick.postValue(dto)
    }

    fun postOnOpenPremium() {
        shouldHandleOpenPremium.postValue(Unit)
    }

    fun postHandlePick() {
        shouldHandlePick.postValue(Unit)
    }

    fun postShowFooterMenu() {
        shouldHandlePick.postValue(Unit)
    }

    fun postUpdateLike(dto: PickViewDto) {
        shouldHandleUpdateLike.postValue(dto)
    }

    fun postUpdateSummaryListItem(dto: PickViewDto, comment: String) {
        shouldUpdateSummaryListItem.postValue(Pair(dto, comment))
    }

    fun postUpdateSummaryMyListItem(comment: String) {
        shouldUpdateSummaryMyListItem.postValue(comment)
    }

    fun postInsertMyComment(comment: String) {
        shouldInsertMyComment.postValue(comment)
    }

    fun postUpdatePickButton() {
        shouldUpdatePickButton.postValue(true)
    }

    fun postRemoveSummaryListItem(dto: PickViewDto) {
        shouldRemoveSummaryListItem.postValue(dto)
    }

    fun postHandleChangeNpNews(url: String) {
        shouldHandleChangeNpNews.postValue(url)
    }

    fun postHandleChangeBody(needRestart: Boolean) {
        shouldHandleChangeBody.postValue(needRestart)
    }

    /**
     * Builds the share link from the current article and from the signed-in user converted to a
     * UserModel. isFromBody picks the body variant of the UrlUtils builder, and both branches pass
     * through previewToProductionUrl. A null newsModel is handed on to UrlUtils unchanged.
     */
    fun getShareUrl(isNPUrl: Boolean, isFromBody: Boolean = false): String {
        val model = UserModel.convertFromUserEntity(selfLogic.self)
        return if (isFromBody) {
            UrlUtils.getNewsUrlWithInflowLogParametersFromBody(
                isNPUrl,
                newsModel,
                model
            ).previewToProductionUrl()
        } else {
            UrlUtils.getNewsUrlWithInflowLogParameters(
                isNPUrl,
                newsModel,
                model
            ).previewToProductionUrl()
        }
    }

    /**
     * Returns without logging when no article is loaded, and logs through the application-wide
     * analytics instance, not the injected one.
     */
    fun sendTapCopyUrlTracking(from: String) {
        val news = newsModel ?: return
        MellaTroApplication.getInstance().analytics.sendLog(
            TapCopyUrl(from, news.news),
            true
        )
    }

    fun sendTapOpenBrowserTracking(from: String) {
        val news = newsModel ?: return
        MellaTroApplication.getInstance().analytics.sendLog(
            TapOpenBrowser(from, news.news),
            true
        )
    }

    fun sendTapShareViaTracking(from: String) {
        val news = newsModel ?: return
        MellaTroApplication.getInstance().analytics.sendLog(
            TapOpenBrowser(from, news.news),
            true
        )
    }

    /**
     * Needs the article id, and unlike the tap trackers above it logs through the injected
     * analytics instance.
     */
    fun sendTapGroupShareTracking(fromAttribute: FromAttribute, communityId: Int) {
        val news = newsModel?.news ?: return
        analytics.sendLog(
            TapGroupShare(fromAttribute.attribute, news, communityId),
            false
        )
    }

    fun sendCommentBottomSheetUILog(action: LogsCommonEvent) {
        MellaTroApplication.getInstance().analytics.sendLog(action)
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels it. Any exception from
     * insertIfNeeded is caught by runCatching and not reported to observers.
     */
    fun saveHistory() {
        val news = newsModel ?: return
        viewModelScope.launch {
            runCatching {
                browsingHistoryRepository.insertIfNeeded(news, this)
            }
                .onSuccess {
                }
        }
    }

    fun deleteNews() {
        // newsModel.news is the article id handed to delete. Observers are told only on success,
        // and a failure posts nothing.
        val newsId = newsModel?.news ?: return
        viewModelScope.launch {
            runCatching {
                newsRepository.delete(newsId)
            }
                .onSuccess {
                    shouldHandleDeleteNewsSuccess.postValue(Unit)
                    val output = HashMap<String, String>()
                    newsModel?.community?.id?.let { communityId ->
                        output["communityId"] = communityId.toString()
                        output["newsId"] = newsId.toString()
                    }
                }
        }
    }

    /**
     * Rewrites only a relative in-app article link of exactly this form, because the pattern is
     * anchored at both ends. For example, "/news/123/index?app=true" becomes the NPUrl.web() base
     * followed by "/news/123/body". Any other string, including an absolute URL or one with extra
     * query parameters, is returned unchanged.
     */
    fun convertCtaUrl(url: String): String {
        val matcher = Pattern.compile("^/news/(\\d+)/index\\?app=true$").matcher(url)
        return if (matcher.find()) {
            val id = matcher.group(1)
            String.format("%s/news/%s/body", NPUrl.web(), id)
        } else {
            url
        }
    }

    /**
     * Returns whatever LinkLogic.handleNPUrl returns. Of all the detected link kinds, only article
     * and live-movie links post anything here, and every other callback ignores the link.
     */
    fun handleReadMoreCtaUrl(url: String): Boolean {
        return linkLogic.handleNPUrl(context, url, object : LinkLogic.DetectListener {

            override fun onDetectNewsUrl(response: PickedNewsModel) {
                val parsed = Uri.parse(url)
                val path = parsed.path
                // The body flag is a substring test on the path. For example, "/news/123/body"
                // gives true and "/news/123/index" gives false, and so does a path with no "body"
                // at all or a URL with no path.
                val isBody = path != null && path.contains("body")
                shouldStartSummaryActivityFromReadMore.postValue(Pair(response, isBody))
            }

            override fun onDetectUserUrl(response: UserModel) {
            }

            override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {
                shouldStartLiveMovieActivityFromComment.postValue(response)
            }

            override fun onDetectNPSchemeUrl(intent: Intent) {
            }

            override fun onDetectExternalAppUrl(intent: Intent) {
            }

            override fun onDetectCmpUrl(url: String) {
            }

            override fun onDetectLeafletUrl(url: String) {
            }

            override fun onDetectLogging(url: String) {
            }

            override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {
            }

            override fun onDetectSimpleWebUrl(url: String) {
            }

            override fun onDetectFormUrl(formId: String) {
            }
        })
    }

    /**
     * On success newsModel is replaced before the post, so later share, tracking, follow and
     * delete calls act on the new article. A failed fetch is caught and posts nothing.
     */
    fun getNewsAndStartNewsActivity(newsId: Int, userId: Int) {
        viewModelScope.launch {
            runCatching {
                newsRepository.get(newsId, userId)
            }
                .onSuccess { news ->
                    newsModel = news
                    shouldStartNewsActivity.postValue(news)
                }
        }
    }

    /**
     * Unlike getNewsAndStartNewsActivity, this fetch has no user id and leaves newsModel
     * untouched, handing the article and args straight to the observer.
     */
    fun getNewsAndPostOpenNewsActivity(newsId: Int, args: NewsArguments) {
        viewModelScope.launch {
            runCatching {
                newsRepository.get(newsId)
            }
                .onSuccess { news ->
                    shouldOpenNewsActivity.postValue(Pair(news, args))
                }
        }
    }

    /**
     * Group 2 of NEWS_MATCHER is the numeric article id. For example, a matching URL ending in
     * "/news/987/index?x=1" loads article 987 through handleChangeNews without forcing the change.
     * A URL that does not match does nothing.
     */
    fun handleChangeNPNews(url: String) {
        val npNews = NEWS_MATCHER.matcher(url)
        if (npNews.find() && npNews.groupCount() == 3) {
            val newsId = Integer.parseInt(npNews.group(2)!!)
            handleChangeNews(newsId, false)
        }
    }

    /**
     * The fetched article is not stored in newsModel. It is posted with changeForce so the
     * observer can decide whether to switch, and a failed fetch posts nothing.
     */
    fun handleChangeNews(newsId: Int, changeForce: Boolean) {
        viewModelScope.launch {
            runCatching {
                newsRepository.get(newsId)
            }
                .onSuccess { news ->
                    shouldSetChangeNews.postValue(Pair(news, changeForce))
                }
        }
    }

    /**
     * Mutes the author of the given comment with SUMMARY_PAGE_COMMENT_LIST as the source. On
     * success it sends a tracking log, sends a local MUTE broadcast carrying the muted user under
     * the "user" extra so other screens can react, posts the comment for the sheet to update, and
     * then sets isMuteExecuted. A failure is caught and does nothing.
     */
    fun doMute(dto: PickViewDto) {
        viewModelScope.launch {
            runCatching {
                muteRepository.mute(
                    dto.user.id,
                    context,
                    Mute.SUMMARY_PAGE_COMMENT_LIST,
                    SelfSettingsMuteRepositoryImpl()
                )
            }
                .onSuccess { blockedUser ->
                    val logUser = blockedUser.user
                    // The enum's name, not its logString, is what the mute log records as its
                    // source.
                    val logSource = Mute.SUMMARY_PAGE_COMMENT_LIST.name
                    analytics.sendLog(
                        com.mellatro.tracking.action.impl.Mute(
                            logUser,
                            logSource
                        )
                    )
                    // mute通知
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                        BroadcastMessage.MUTE.asIntent().putExtra("user", blockedUser)
                    )
                    postExecutedMute(dto)
                    isMuteExecuted = true
                }
        }
    }

    private fun postExecutedMute(dto: PickViewDto) {
        shouldHandleExecutedMute.postValue(dto)
    }

    /**
     * With no publisherId the detail is opened at once and the method then returns at the next
     * check. If the publisher is already followed, the body change is posted with no restart.
     * Otherwise the following dialog is posted straight away, and the follow request runs in a
     * coroutine.
     */
    fun forceFollowBeforeReadingBody() {
        val news = newsModel ?: return

        if (news.publisherId == null) {
            shouldOpenNewsDetail.postValue(Unit)
        }

        val publisherId = news.publisherId ?: return
        if (!SelfLogic.getInstance().isFollowing(publisherId)) {
            // Worked out before the follow request, so it reflects whether the footer tabs could
            // show at the moment of the tap. For example, canShow false gives needToRestart true,
            // which is later posted to shouldHandleChangeBodyFromFragment.
            val needToRestart = !FooterTabLogic.getInstance().canShow(context)
            shouldShowFollowingDialog.postValue(Unit)
            viewModelScope.launch {
                runCatching {
                    followRepository.follow(
                        publisherId,
                        context,
                        usersFollowRepository
                    )
                }
                    .onSuccess { following ->
                        onSuccessForceFollowBeforeReadingBody.postValue(following)
                        // Null publisher or article ids are logged as 0 here, while the follow log
                        // sent below passes them through as they are.
                        val logAction = Follow(
                            news.publisherId ?: 0,
                            FollowAt.SUMMARY_PAGE_BEFORE_BODY.name,
                            news.news ?: 0,
                            null
                        )
                        MellaTroApplication.getInstance().analytics.sendLog(logAction)
                        analytics.sendBrazeLog(
                            BrazeFollow(
                                news.news,
                                news.publisherId,
                                FollowAt.SUMMARY_PAGE_BEFORE_BODY.logString
                            )
                        )
                        // Ad logs are sent only for a non-blank adInfo, so a null or
                        // whitespace-only value skips both the click and the follow log.
                        if (!adInfo.isNullOrBlank()) {
                            sendAdClick(adInfo)
                            sendAdFollowIfNeeded(adInfo)
                        }
                        // Broadcast before the body change is posted, so listeners learn the
                        // follow limit is lifted for this article.
                        sendMessage()
                        if (needToRestart) {
                            shouldHandleChangeBodyFromFragment.postValue(true)
                        } else {
                            shouldHandleChangeBodyFromFragment.postValue(false)
                        }
                    }
                    .onFailure { throwable ->
                        forceFollowBeforeReadingBodyError.postValue(throwable)
                    }
            }
        } else {
            shouldHandleChangeBodyFromFragment.postValue(false)
        }
    }

    /**
     * Sends the local UNLOCK_FOLLOW_LIMITATION broadcast with the article id under the "news"
     * extra. It does nothing when no article is loaded.
     */
    private fun sendMessage() {
        val news = newsModel ?: return
        val intent = BroadcastMessage.UNLOCK_FOLLOW_LIMITATION.asIntent()
        intent.putExtra("news", news.news)
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(intent)
    }

    fun sendMovieViewTapLinkTrackingEvent(movieId: Int, link: String) {
        MellaTroApplication.getInstance().analytics.sendLog(
            MovieViewTapLinkInDescription(movieId, link)
        )
    }

    /**
     * Variant used for links tapped inside comments. Article, user, live-movie, CMP, simple-web
     * and form links each post to their own field, and the leaflet, logging and single-sign-on
     * callbacks post nothing.
     */
    fun handleNPUrl(url: String): Boolean {
        return linkLogic.handleNPUrl(context, url, object : LinkLogic.DetectListener {

            override fun onDetectNewsUrl(response: PickedNewsModel) {
                shouldStartSummaryActivityFromComment.postValue(response)
            }

            override fun onDetectLeafletUrl(url: String) {
            }

            override fun onDetectUserUrl(response: UserModel) {
                shouldOpenUserFromComment.postValue(response)
            }

            override fun onDetectNPSchemeUrl(intent: Intent) {
                NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_INTENT)
            }

            override fun onDetectExternalAppUrl(intent: Intent) {
                NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_INTENT)
            }

            override fun onDetectCmpUrl(url: String) {
                shouldOpenCmpUrl.postValue(url)
            }

            override fun onDetectLogging(url: String) {
            }

            override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {
            }

            override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {
                shouldStartLiveMovieActivityFromComment.postValue(response)
            }

            override fun onDetectSimpleWebUrl(url: String) {
                shouldOpenSimpleWebUrl.postValue(url)
            }

            override fun onDetectFormUrl(formId: String) {
                shouldOpenForm.postValue(formId)
            }
        })
    }

    /**
     * Sends two OpenWebPageByCta logs for one tap. The first uses the status value with a
     * publisherId that defaults to 0. The second uses a user state string and nullable ids, and is
     * sent with false as the second argument.
     */
    fun sendOpenWebPageByCtaLog(from: String) {
        val model = newsModel ?: return
        val news = model.news ?: return
        val logAction1 = OpenWebPageByCta(news, model.publisherId ?: 0, "news", from, status)
        MellaTroApplication.getInstance().analytics.sendLog(logAction1)
        // Order matters here: a temporary account is reported as "temporary" even when the user is
        // also paid, and only a non-temporary paid user becomes "paid".
        val userState = when {
            SelfLogic.getInstance().self.temporary -> "temporary"
            UserLogic.getInstance().isPaidUser -> "paid"
            else -> "free"
        }
        val logAction2 = OpenWebPageByCta(
            model.news,
            model.publisherId,
            "news",
            from,
            userState
        )
        MellaTroApplication.getInstance().analytics.sendLog(logAction2, false)
    }

    /**
     * Wraps the raw adInfo string in a request object for the advertising click log.
     */
    fun sendAdClick(adInfo: String) {
        MellaTroApplication.getInstance().advertisingLog.sendClickLog(
            AdvertisingLogRequestDto(adInfo)
        )
    }

    /**
     * Only a null value is skipped here. Blank strings are left to the caller, and
     * forceFollowBeforeReadingBody checks for them before calling.
     */
    fun sendAdFollowIfNeeded(adInfo: String?) {
        if (adInfo == null) {
            return
        }

        MellaTroApplication.getInstance().advertisingLog.sendFollowLog(
            AdvertisingLogRequestDto(adInfo)
        )
    }

    companion object {
        /**
         * The pattern has three groups: the scheme, host and "/news/" prefix, then the digit id,
         * then "/index" plus anything after it. It is used with find and is not anchored, so it
         * can also match inside a longer string.
         */
        private val NEWS_MATCHER =
            Pattern.compile("(https?://.+\\.newspicks.com/news/)(\\d+)(/index.*)")
    }
}
