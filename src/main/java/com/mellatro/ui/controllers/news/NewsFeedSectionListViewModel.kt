/*
 * Backs a feed section list screen: it pages section contents from the news feed repository
 * through the paging executor and turns each response into item view models that are appended to
 * the observable list, dropping brand ads already seen on earlier pages. Scroll callbacks send
 * viewable logs, and the tap handlers send tap and click logs. Other handlers build arguments for
 * the article summary and live room screens, publishing events on CoroutineBus. State shared
 * across calls includes the set of seen ad ids, kept until refresh, and positions reported by
 * onReady, which are held until the first downward scroll.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.model.AdvertisingLog
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.LiveMovieParamDto
import com.mellatro.model.dto.news.NewsArgumentsDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.entity.newsfeed.section.SectionListResponseEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.DuplicateFeedAd
import com.mellatro.model.valueobject.log.event.ShowArticle
import com.mellatro.model.valueobject.log.event.TapArticle
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.model.valueobject.type.NewsFeedMovieTransitionEventType
import com.mellatro.model.valueobject.type.NewsFeedPickOpenInputEventType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.LiveMoviesRepository
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.repository.PickRepository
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
import com.mellatro.ui.coroutines.toFlow
import com.mellatro.ui.usecase.ReadArticleUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NewsFeedSectionListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: NewsFeedRepository,
    private val liveMoviesRepository: LiveMoviesRepository,
    private val pickRepository: PickRepository,
    private val paging: PagingExecutor,
    private val userIcon: UserIcon,
    private val logCache: AnalyticsLogRepository,
    private val analytics: Analytics,
    private val advertisingLog: AdvertisingLog,
    private val selfLogic: SelfLogicInterface
) : ViewModel(), PagingViewModel, LoadingErrorViewModel {

    override val viewModels = ObservableArrayList<CollectionItemViewModel>()
    /**
     * Starts from the cursor stored in saved state; onRefresh restores this same stored value
     * rather than null, so a refresh reloads from the original starting point.
     */
    override var nextCursor: String? = savedState.get<String>("NEXT_CURSOR")
    override val isEmpty = ObservableField(false)
    override val isLoading = ObservableField(false)
    override val isLoadingForRefresh = ObservableField(false)
    override val isLoadingError = ObservableField(false)
    override val downloadButtonIsShown = ObservableField(false)
    override val refreshButtonIsShown = ObservableField(false)
    /**
     * Positions visible when the list first settles; they are logged only once the user first
     * scrolls down, then cleared.
     */
    private val initialViewableItemPositionSet = mutableSetOf<Int>()
    private val sectionId = savedState.get<String>("SECTION_ID") ?: ""
    /**
     * requireNotNull throws IllegalArgumentException when SECTION_TYPE is absent, so the view
     * model cannot be built without a section type.
     */
    val sectionType: FeedSectionType =
        requireNotNull(savedState.get<FeedSectionType>("SECTION_TYPE"))
    val themeId: String? = savedState.get<String>("THEME_ID")
    val fromScreen: ScreenNameType? = savedState.get<ScreenNameType>("FROM")
    private val from = ScreenNameType.FEED_SECTION_LIST_VIEW
    /**
     * Ad ids seen on every page loaded since the last refresh; isDuplicateAd reads and grows it
     * while each page is turned into item view models.
     */
    private val advertisingIds = mutableSetOf<String>()

    /**
     * The first page is requested as soon as the view model is created, and isEmpty then tracks
     * every change to the item list.
     */
    init {
        fetchList()
        viewModels
            .toFlow()
            .onEach { isEmpty.set(it.isEmpty()) }
            .launchIn(viewModelScope)
    }

    /**
     * Wraps onRefresh in an Action so the UI's refresh button runs the same path as
     * pull-to-refresh.
     */
    override fun onClickRefresh() = Action(::onRefresh)

    fun onRefresh() {
        // Clearing the show-article and ad log caches first lets items already logged be logged
        // again after the reload.
        logCache.clearLogKeyInCache(from, ShowArticle::class.java.simpleName)
        advertisingLog.clearCache(from)
        paging.reset(this)
        paging.forPullRefresh = true
        // Without clearing, ads from the reloaded first page would match their own earlier ids and
        // be filtered out as duplicates.
        advertisingIds.clear()
        nextCursor = savedState.get<String>("NEXT_CURSOR")
        fetchList()
    }

    fun onReady(viewableItemPositionList: List<Int>) {
        initialViewableItemPositionSet.addAll(viewableItemPositionList)
    }

    fun onScrolled(isPageLoadPosition: Boolean, viewableItemPosition: Int?, dy: Int) {
        // Viewable logs go out only on downward scrolls; the initial positions are sent once and
        // cleared so later scrolls do not resend them.
        if (dy > 0) {
            initialViewableItemPositionSet.forEach { sendViewableLog(it) }
            initialViewableItemPositionSet.clear()
            viewableItemPosition?.let { sendViewableLog(it) }
        }

        // Page loading is checked on every scroll, whichever the direction.
        paging.executeIfPageLoadPosition(isPageLoadPosition) { fetchList() }
    }

    fun fetchList() {
        paging
            .execute(
                viewModel = this,
                fetchList = {
                    repository.fetchSectionList(cursor = nextCursor, sectionType = sectionType, themeId = themeId)
                },
                createItemViewModels = { result, _ ->
                    isLoadingError.set(false)
                    createItemViewModels(result)
                }
            )
            .catching(errorState) {
                // An ErrorStatusCode sets the loading error. If it is forbidden, the refresh
                // button is hidden and the error is rethrown as a BusinessLogicError carrying the
                // extracted message and title, so the lines after the when are not reached. Any
                // other error shows the refresh button and hands false back to catching.
                val errorType = it.httpErrorType
                when (errorType) {
                    is HttpErrorType.ErrorStatusCode -> {
                        isLoadingError.set(true)
                        if (errorType.isForbidden()) {
                            refreshButtonIsShown.set(false)
                            val message = ApiErrorHandler.extractErrorMessage(errorType.map)
                            val title = ApiErrorHandler.extractErrorTitle(errorType.map)
                            throw HttpErrorTypeException(
                                HttpErrorType.BusinessLogicError(errorType.throwable, message, title)
                            )
                        }
                    }
                    else -> isLoadingError.set(true)
                }
                refreshButtonIsShown.set(true)
                false
            }
            .launchIn(viewModelScope)
    }

    /**
     * position is the current list size, so a new page continues numbering after the items already
     * shown. Contents are filtered before building: if page one had ad "A" and page two also has
     * "A", page two drops it and a DuplicateFeedAd log is sent.
     */
    private fun createItemViewModels(results: SectionListResponseEntity): List<CollectionItemViewModel> {
        return SectionListViewModel(
            from = from,
            selfLogic = selfLogic,
            userIcon = userIcon,
            section = results.copy(contents = results.contents.filterNot { isDuplicateAd(it.ad) }),
            sectionId = sectionId,
            position = viewModels.size,
            shouldHideSectionDivider = true,
            themeId = themeId,
            useCase = ReadArticleUseCase(repository, viewModelScope),
        ).viewModels
    }

    /**
     * The fetched pick info is not returned; it is posted on CoroutineBus as an input event for
     * whoever listens.
     */
    fun loadPickInfo(newsId: Int) {
        pickRepository
            .fetchPickInfo(newsId)
            .onEach { CoroutineBus.send(NewsFeedPickOpenInputEventType(pickEntity = it)) }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun sendTapArticleLog(
        attributeDto: NewsFeedItemAttributeDto,
        logParamDto: AdditionalNewsLogParamDto
    ) {
        // A missing newsId is logged as -1, sponsored is true only when adInfo is non-empty, and
        // the tap type name is lowercased for the mode.
        with(attributeDto) {
            analytics.sendLog(
                TapArticle(
                    newsId = newsId ?: -1,
                    supplierId = publisherId,
                    sponsored = !adInfo.isNullOrEmpty(),
                    position = position,
                    mode = tapType.name.lowercase(),
                    carouselPosition = carouselPosition,
                    adId = adId,
                    index = index,
                    moduleId = moduleId,
                    place = place.name,
                    themeId = themeId,
                    premium = premium,
                    feedSectionId = logParamDto.feedSectionId,
                    feedContentId = logParamDto.feedContentId,
                    topicNameId = topicNameId,
                    postSequenceId = topicPostSequenceId,
                    likeUserId = likeUserId
                )
            )
        }
    }

    /**
     * タップされた広告について、ビューアブルログが未送信なら送信し、動画広告以外はクリックログを送信する
     */
    fun sendTapAdLog(attributeDto: NewsFeedItemAttributeDto) {
        with(attributeDto) {
            // Both adInfo and adId must be present, otherwise no ad log of any kind is sent for
            // the tap.
            if (adInfo != null && adId != null) {
                // A tapped ad that was never recorded as viewable gets its viewable log here
                // first, keyed by screen and adId.
                if (!advertisingLog.containsViewableCache(
                        screenNameType = ScreenNameType.FEED_SECTION_LIST_VIEW,
                        adId
                    )
                ) {
                    advertisingLog.sendViewableLog(
                        AdvertisingLogRequestDto(adInfo),
                        ScreenNameType.FEED_SECTION_LIST_VIEW,
                        adId
                    )
                }

                // A null brandAd counts as not a movie, so the click log is still sent.
                val isMovie = brandAd?.isMovie == true
                if (!isMovie) {
                    advertisingLog.sendClickLog(dto = AdvertisingLogRequestDto(adInfo))
                }
            }
        }
    }

    /**
     * 記事サマリー表示に渡す引数を整形する
     */
    fun buildTranslucentNewsSummaryParamDto(
        additionalNewsLogParamDto: AdditionalNewsLogParamDto,
        attributeDto: NewsFeedItemAttributeDto
    ): TranslucentNewsSummaryParamDto {
        val dto = NewsArgumentsDto(
            from = from.name,
            isShowPopular = true
        )

        var commentModalOpenType = CommentModalOpenType.DEFAULT
        // When the item has a picker, the summary opens with that user shown and the comment modal
        // in SELECT_COMMENT mode; otherwise DEFAULT.
        attributeDto.pickerId?.let {
            dto.showUser = it
            commentModalOpenType = CommentModalOpenType.SELECT_COMMENT
        }

        // position is passed one-based (attribute position 0 becomes 1), and a missing newsId
        // becomes 0.
        return TranslucentNewsSummaryParamDto(
            position = attributeDto.position + 1,
            newsId = attributeDto.newsId ?: 0,
            args = dto,
            openMode = commentModalOpenType,
            adInfo = attributeDto.adInfo,
            forbiddenReason = attributeDto.forbiddenReason,
            additionalLogParam = additionalNewsLogParamDto.copy()
        )
    }

    /**
     * 動画IDがある場合はライブ動画を取得し、LiveRoomへの遷移イベントを送る
     * 広告の場合はcurrentDurationを渡さない
     */
    fun handleLiveRoomTransition(
        additionalNewsLogParamDto: AdditionalNewsLogParamDto,
        attributeDto: NewsFeedItemAttributeDto,
        currentDuration: Long?,
        rememberPlaybackPositionOfFeed: Boolean,
        sendAdTimeList: ArrayList<Int>?
    ) {
        with(attributeDto) {
            // Nothing happens when the item has no videoId; otherwise the transition event is sent
            // only after the live movie fetch emits.
            videoId?.let { videoId ->
                liveMoviesRepository
                    .fetchLiveMovie(movieId = videoId)
                    .onEach { pickedLiveMovieEntity ->
                        val dto = NewsArgumentsDto(
                            from = from.name,
                            isShowPopular = true
                        )

                        var commentModalOpenType = CommentModalOpenType.DEFAULT
                        attributeDto.pickerId?.let {
                            dto.showUser = it
                            commentModalOpenType = CommentModalOpenType.SELECT_COMMENT
                        }

                        // For ads, seekToMs is null and elapsedTime carries the playback time; for
                        // other items it is the reverse. With currentDuration 5000, an ad gives
                        // seekToMs null and elapsedTime 5000, while an article gives seekToMs 5000
                        // and elapsedTime 0.
                        CoroutineBus.send(
                            NewsFeedMovieTransitionEventType(
                                dto = LiveMovieParamDto(
                                    model = pickedLiveMovieEntity,
                                    position = position + 1,
                                    newsId = newsId ?: 0,
                                    args = dto,
                                    openMode = commentModalOpenType,
                                    adInfo = adInfo,
                                    additionalLogParam = additionalNewsLogParamDto,
                                    screenNameType = place,
                                    rememberPlaybackPositionOfFeed = rememberPlaybackPositionOfFeed,
                                    seekToMs = if (adInfo != null) null else currentDuration,
                                    forbiddenReason = forbiddenReason,
                                    elapsedTime = if (adInfo != null) (currentDuration ?: 0) else 0,
                                    sendAdTimeList = sendAdTimeList,
                                    brandAd = brandAd,
                                    brandSeriesAd = brandSeriesAd,
                                    uniqueId = uniqueId
                                )
                            )
                        )
                    }
                    .catching(errorState) {
                        // Same error mapping as fetchList: a forbidden status is rethrown as a
                        // BusinessLogicError with the refresh button hidden; other errors set the
                        // loading error and show the refresh button.
                        val errorType = it.httpErrorType
                        when (errorType) {
                            is HttpErrorType.ErrorStatusCode -> {
                                isLoadingError.set(true)
                                if (errorType.isForbidden()) {
                                    refreshButtonIsShown.set(false)
                                    val message =
                                        ApiErrorHandler.extractErrorMessage(errorType.map)
                                    val title = ApiErrorHandler.extractErrorTitle(errorType.map)
                                    throw HttpErrorTypeException(
                                        HttpErrorType.BusinessLogicError(errorType.throwable, message, title)
                                    )
                                }
                            }
                            else -> isLoadingError.set(true)
                        }
                        refreshButtonIsShown.set(true)
                        false
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    private fun sendViewableLog(index: Int) {
        // An index outside the list yields null, which matches no branch, so nothing is logged.
        val vm = viewModels.getOrNull(index)
        when (vm) {
            is ArticleBigThumbnailWithCommentItemViewModel -> {
                // The show-article log is keyed by the item's section and content ids; a brand ad
                // that has adInfo also gets an ad viewable log.
                logCache.sendViewableLog(
                    from,
                    buildShowArticleParam(vm.attribute, vm.contentId),
                    analytics,
                    vm.sectionId,
                    vm.contentId
                )
                vm.brandAd?.adInfo?.let {
                    advertisingLog.sendViewableLog(
                        AdvertisingLogRequestDto(it),
                        ScreenNameType.FEED_SECTION_LIST_VIEW,
                        vm.brandAd.adId
                    )
                }
            }
            is ArticleSmallThumbnailWithCommentItemViewModel -> {
                logCache.sendViewableLog(
                    from,
                    buildShowArticleParam(vm.attribute, vm.contentId),
                    analytics,
                    vm.sectionId,
                    vm.contentId
                )
                vm.brandAd?.adInfo?.let {
                    advertisingLog.sendViewableLog(
                        AdvertisingLogRequestDto(it),
                        ScreenNameType.FEED_SECTION_LIST_VIEW,
                        vm.brandAd.adId
                    )
                }
            }
            is TrendNewsItemViewModel -> {
                // Trend items carry no ad, so only the show-article log is sent.
                logCache.sendViewableLog(
                    from,
                    buildShowArticleParam(vm.attribute, vm.contentId),
                    analytics,
                    vm.sectionId,
                    vm.contentId
                )
            }
            is AdSectionItemViewModel -> {
                // For ad sections the module id is replaced by the small thumbnail's feed section
                // id, falling back to an empty string. The log is keyed by adId and the list index
                // instead of section and content ids.
                logCache.sendViewableLog(
                    from,
                    buildShowArticleParam(
                        vm.attribute.copy(
                            moduleId = vm.smallThumbnailItem.additionalLogParam.feedSectionId ?: ""
                        ),
                        vm.contentId
                    ),
                    analytics,
                    vm.adId,
                    index
                )
                // The ad viewable log also carries the theme, using the TOP theme name when
                // themeId is null.
                advertisingLog.sendViewableLog(
                    AdvertisingLogRequestDto(vm.adInfo!!),
                    ScreenNameType.FEED_SECTION_LIST_VIEW,
                    vm.adId,
                    themeId ?: ThemeIdType.TOP.name
                )
            }
        }
    }

    /**
     * 表示ログ用のShowArticleを作成する
     */
    private fun buildShowArticleParam(
        attributeDto: NewsFeedItemAttributeDto,
        feedContentId: String
    ): ShowArticle = ShowArticle.convertFromParams(
        attributeDto.copy(),
        selfLogic,
        feedContentId,
        null
    )

    // 既に出た広告IDであれば重複ログを送り、trueを返す
    private fun isDuplicateAd(entity: BrandAdEntity?): Boolean {
        // Items without a brand ad are never treated as duplicates and are kept.
        if (entity == null) return false

        // advertisingIds is a set, so at most one match is found, and at most one duplicate log is
        // sent per call.
        val filterNot = advertisingIds.filter { it == entity.adId }
        filterNot.map { sendDuplicateAdLog(entity.adId) }
        // The id is recorded on every call, so the first occurrence of an ad passes and each later
        // one, on any page until refresh, is dropped.
        advertisingIds.add(entity.adId)
        return filterNot.isNotEmpty()
    }

    private fun sendDuplicateAdLog(adId: String) {
        // Duplicate ads are always reported under the section list screen name, whatever screen
        // the item came from.
        analytics.sendLog(
            DuplicateFeedAd(
                adId = adId,
                place = ScreenNameType.FEED_SECTION_LIST_VIEW.name
            )
        )
    }

    /**
     * Marks the article as read in local storage; any failure is routed to errorState.
     */
    fun addReadArticleLocal(newsId: Int) {
        repository.addReadArticleLocal(newsId)
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * The download button only posts a DownloadMovieEvent; whoever listens on CoroutineBus handles
     * the rest.
     */
    override fun onClickGoDownloadContents() = Action { CoroutineBus.send(DownloadMovieEvent()) }
}
