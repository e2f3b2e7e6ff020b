/*
 * Loads and shows the item list for one theme, whose id comes from saved state, and logs views and
 * taps for analytics and ads. fetchList asks NewsFeedRepository for a page at nextCursor through
 * PagingExecutor. Each page's repeated brand ads are dropped using advertisingIds, and the rest is
 * turned into item view models by SectionListViewModel. Scroll callbacks trigger viewable logs and
 * further pages. Taps and transitions become events on CoroutineBus. onReady should run before the
 * first downward scroll, and onRefresh clears the ad state before it fetches again.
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
import com.mellatro.model.entity.newsfeed.ThemeResponseEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.DuplicateFeedAd
import com.mellatro.model.valueobject.log.event.ShowArticle
import com.mellatro.model.valueobject.log.event.TapArticle
import com.mellatro.model.valueobject.log.event.ThemeViewClose
import com.mellatro.model.valueobject.log.event.ThemeViewOpen
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.model.valueobject.type.NewsFeedMovieTransitionEventType
import com.mellatro.model.valueobject.type.NewsFeedPickOpenInputEventType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.LiveMoviesRepository
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.repository.PickRepository
import com.mellatro.ui.Action
import com.mellatro.ui.common.sendLogOnlyOnce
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the paging and loading-error contracts, so PagingExecutor and the shared views can
 * read and write its cursor, item list and loading flags.
 */
class CategoryViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: NewsFeedRepository,
    private val liveMoviesRepository: LiveMoviesRepository,
    private val pickRepository: PickRepository,
    private val paging: PagingExecutor,
    private val userIcon: UserIcon,
    private val analytics: Analytics,
    private val logCache: AnalyticsLogRepository,
    private val advertisingLog: AdvertisingLog,
    private val selfLogic: SelfLogicInterface
) : ViewModel(), PagingViewModel, LoadingErrorViewModel {
    /**
     * Passed to fetchNewsFeedThemeList with each request; it is null for the first page.
     */
    override var nextCursor: String? = null
    override val viewModels: ObservableArrayList<CollectionItemViewModel> = ObservableArrayList()
    override val isEmpty = ObservableField(false)
    override val isLoading = ObservableField(false)
    override val isLoadingForRefresh = ObservableField(false)
    override val isLoadingError = ObservableField(false)
    override val refreshButtonIsShown = ObservableField(false)
    /**
     * Positions seen before any scrolling; they are held here until the first downward scroll
     * sends their viewable logs.
     */
    private val initialViewableItemPositionSet = mutableSetOf<Int>()

    /**
     * requireNotNull throws IllegalArgumentException while the view model is being built if the
     * "THEME_ID" entry is missing.
     */
    val themeId: String = requireNotNull(savedState.get<String>("THEME_ID"))
    /**
     * Ad ids from every page loaded since the last refresh; isDuplicateAd checks and fills this
     * set.
     */
    private val advertisingIds = mutableSetOf<String>()

    init {
        // The first page is requested as soon as the view model is created, before any view
        // callback.
        fetchList()

        // Keeps isEmpty in step with the item list on each emission from the observable list's
        // flow.
        viewModels
            .toFlow()
            .onEach { isEmpty.set(it.isEmpty()) }
            .launchIn(viewModelScope)
    }

    override fun onClickRefresh(): Action = Action { onRefresh() }

    /**
     * The ad cache, paging state and known ad ids are all cleared before fetchList. Otherwise the
     * first page would be filtered against ads from the old feed and dropped as duplicates.
     */
    fun onRefresh() {
        advertisingLog.clearCache(ScreenNameType.THEME_VIEW)
        paging.reset(this)
        paging.forPullRefresh = true
        advertisingIds.clear()
        fetchList()
    }

    /**
     * Positions may arrive more than once; the set keeps each only once.
     */
    fun onReady(viewableItemPositionList: List<Int>) {
        initialViewableItemPositionSet.addAll(viewableItemPositionList)
    }

    fun onScrolled(
        isPageLoadPosition: Boolean,
        viewableItemPosition: Int?,
        dy: Int
    ) {
        // Viewable logs go out only on downward scrolls. For example, after onReady([0, 1, 2]) a
        // scroll with dy = 5 and position 4 logs 0, 1, 2 and then 4. Later scrolls log only the
        // current position, because the set is now empty.
        if (dy > 0) {
            initialViewableItemPositionSet.forEach { sendViewableLog(it) }
            initialViewableItemPositionSet.clear()
            viewableItemPosition?.let(::sendViewableLog)
        }
        // Page loading runs whatever the scroll direction; PagingExecutor decides from
        // isPageLoadPosition.
        paging.executeIfPageLoadPosition(isPageLoadPosition) {
            fetchList()
        }
    }

    /**
     * Each successful page resets the error flag before item view models are built from it.
     */
    private fun fetchList() {
        paging.execute(
            viewModel = this,
            fetchList = { repository.fetchNewsFeedThemeList(themeId, nextCursor) },
            createItemViewModels = { list, _ ->
                isLoadingError.set(false)
                createItemViewModels(list)
            }
        ).catching(errorState) {
            val errorType = it.httpErrorType
            if (errorType is HttpErrorType.ErrorStatusCode) {
                isLoadingError.set(true)
                if (errorType.isForbidden()) {
                    refreshButtonIsShown.set(false)
                    throw HttpErrorTypeException(
                        HttpErrorType.BusinessLogicError(
                            errorType.throwable,
                            ApiErrorHandler.extractErrorMessage(errorType.map),
                            ApiErrorHandler.extractErrorTitle(errorType.map)
                        )
                    )
                }
            } else {
                isLoadingError.set(true)
            }
            refreshButtonIsShown.set(true)
            false
        }.launchIn(viewModelScope)
    }

    /**
     * The filter calls isDuplicateAd, which has a side effect: every ad it sees is recorded. So
     * duplicates are dropped within a page as well as across pages. For ads [a, b, a], the first a
     * and b are kept and the second a is removed and logged.
     */
    private fun createItemViewModels(results: ThemeResponseEntity): List<CollectionItemViewModel> {
        val articles = results.contents
            .filterNot { isDuplicateAd(it.ad) }

        val newResults = results.copy(contents = articles)

        // The current list size is passed on as the offset for the new page's items; it is 0 on
        // the first load.
        val offset = viewModels.size
        // Each page gets its own ReadArticleUseCase, bound to viewModelScope.
        val readArticleUseCase = ReadArticleUseCase(repository, viewModelScope)

        // Only the built item view models are returned; the section view model itself is not kept.
        return SectionListViewModel(
            ScreenNameType.THEME_VIEW,
            selfLogic,
            userIcon,
            newResults,
            "",
            offset,
            shouldHideSectionDivider = true,
            themeId = themeId,
            useCase = readArticleUseCase
        ).viewModels
    }

    /**
     * Each pick info the repository emits is sent as a pick-open event; failures go to errorState.
     */
    fun loadPickInfo(newsId: Int) {
        pickRepository
            .fetchPickInfo(newsId)
            .onEach { pickInfo ->
                CoroutineBus.send(
                    NewsFeedPickOpenInputEventType(
                        pickInfo
                    )
                )
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * The same ThemeViewOpen value is passed as both the first and the third argument to
     * sendLogOnlyOnce.
     */
    fun sendOpenLog() {
        val open = ThemeViewOpen(null, themeId)
        logCache.sendLogOnlyOnce(open, analytics, open)
    }

    /**
     * ThemeViewClose is sent through sendLogOnlyOnce in the same way as the open log.
     */
    fun sendCloseLog() {
        val close = ThemeViewClose(themeId = themeId)
        logCache.sendLogOnlyOnce(close, analytics, close)
    }

    fun sendTapArticleLog(
        attributeDto: NewsFeedItemAttributeDto,
        logParamDto: AdditionalNewsLogParamDto
    ) {
        // A missing newsId is logged as -1. sponsored is true only when adInfo is non-null and
        // non-empty. The tap type is lowercased with Locale.ROOT, so the result does not depend on
        // the device language.
        analytics.sendLog(
            TapArticle(
                newsId = attributeDto.newsId ?: -1,
                supplierId = attributeDto.publisherId,
                sponsored = attributeDto.adInfo.isNullOrEmpty().not(),
                position = attributeDto.position,
                mode = attributeDto.tapType.name.toLowerCase(Locale.ROOT),
                carouselPosition = attributeDto.carouselPosition,
                adId = attributeDto.adId,
                index = attributeDto.index,
                moduleId = attributeDto.moduleId,
                place = attributeDto.place.name,
                themeId = attributeDto.themeId,
                premium = attributeDto.premium,
                feedSectionId = logParamDto.feedSectionId,
                feedContentId = logParamDto.feedContentId,
                topicNameId = attributeDto.topicNameId,
                postSequenceId = attributeDto.topicPostSequenceId,
                likeUserId = attributeDto.likeUserId
            )
        )
    }

    /**
     * Nothing is sent unless both adInfo and adId are present. A tap first sends a viewable log if
     * the cache does not already hold one for this ad and theme. The click log is skipped only
     * when the brand ad is a movie; a null brandAd still sends it.
     */
    fun sendTapAdLog(attributeDto: NewsFeedItemAttributeDto) {
        val adInfo = attributeDto.adInfo
        val adId = attributeDto.adId
        if (adInfo != null && adId != null) {
            if (advertisingLog.containsViewableCache(
                    ScreenNameType.THEME_VIEW,
                    adId,
                    themeId
                )
                    .not()
            ) {
                advertisingLog.sendViewableLog(
                    AdvertisingLogRequestDto(adInfo),
                    ScreenNameType.THEME_VIEW,
                    adId,
                    themeId
                )
            }
            if (attributeDto.brandAd?.isMovie != true) {
                advertisingLog.sendClickLog(
                    AdvertisingLogRequestDto(adInfo)
                )
            }
        }
    }

    fun buildTranslucentNewsSummaryParamDto(
        additionalNewsLogParamDto: AdditionalNewsLogParamDto,
        attributeDto: NewsFeedItemAttributeDto
    ): TranslucentNewsSummaryParamDto {
        // A picker id switches the modal to SELECT_COMMENT and tells the arguments which user to
        // show.
        val argumentsDto = NewsArgumentsDto(attributeDto.place.name, true)
        var type = CommentModalOpenType.DEFAULT
        if (attributeDto.pickerId != null) {
            type = CommentModalOpenType.SELECT_COMMENT
            argumentsDto.showUser = attributeDto.pickerId
        }
        // The position is shifted to start at one, so position 0 becomes 1. A missing newsId
        // becomes 0, and the feed section and content ids are cleared from the log params.
        return TranslucentNewsSummaryParamDto(
            attributeDto.position + 1,
            attributeDto.newsId ?: 0,
            argumentsDto,
            type,
            attributeDto.adInfo,
            attributeDto.forbiddenReason,
            additionalNewsLogParamDto.copy(feedSectionId = null, feedContentId = null)
        )
    }

    fun handleLiveRoomTransition(
        additionalNewsLogParamDto: AdditionalNewsLogParamDto,
        attributeDto: NewsFeedItemAttributeDto,
        currentDuration: Long?,
        rememberPlaybackPositionOfFeed: Boolean,
        sendAdTimeList: ArrayList<Int>?
    ) {
        // Nothing happens when the item has no videoId. Otherwise each emitted live movie becomes
        // a transition event.
        attributeDto.videoId?.let {
            liveMoviesRepository.fetchLiveMovie(it)
                .onEach { liveMovieResponseDto ->
                    val argumentsDto =
                        NewsArgumentsDto(attributeDto.place.name, true)
                    var type = CommentModalOpenType.DEFAULT
                    if (attributeDto.pickerId != null) {
                        type = CommentModalOpenType.SELECT_COMMENT
                        argumentsDto.showUser = attributeDto.pickerId
                    }
                    val liveMovieParamDto = LiveMovieParamDto(
                        model = liveMovieResponseDto,
                        position = attributeDto.position,
                        newsId = attributeDto.newsId ?: 0,
                        args = argumentsDto,
                        openMode = type,
                        adInfo = attributeDto.adInfo,
                        additionalLogParam = additionalNewsLogParamDto.copy(
                            position = attributeDto.position,
                            carouselPosition = attributeDto.carouselPosition
                        ),
                        screenNameType = attributeDto.place,
                        rememberPlaybackPositionOfFeed = rememberPlaybackPositionOfFeed,
                        // Ads do not resume from the feed's playback position
                        seekToMs = if (attributeDto.adInfo != null) null else currentDuration,
                        forbiddenReason = attributeDto.forbiddenReason,
                        elapsedTime = if (attributeDto.adInfo != null) {
                            // For ads the playback time goes to elapsedTime and seekToMs stays
                            // null. With currentDuration 5000, an ad gets seekToMs null and
                            // elapsedTime 5000, while an article gets seekToMs 5000 and
                            // elapsedTime 0.
                            currentDuration ?: 0L
                        } else 0L,
                        sendAdTimeList = sendAdTimeList,
                        brandAd = attributeDto.brandAd,
                        brandSeriesAd = attributeDto.brandSeriesAd,
                        uniqueId = attributeDto.uniqueId
                    )
                    CoroutineBus.send(
                        NewsFeedMovieTransitionEventType(
                            liveMovieParamDto
                        )
                    )
                }
                .catching(errorState) {
                    // Errors are handled as in fetchList: they set the feed's loading-error and
                    // refresh-button flags, and a forbidden status is rethrown as a business-logic
                    // error.
                    val errorType = it.httpErrorType
                    if (errorType is HttpErrorType.ErrorStatusCode) {
                        isLoadingError.set(true)
                        if (errorType.isForbidden()) {
                            refreshButtonIsShown.set(false)
                            throw HttpErrorTypeException(
                                HttpErrorType.BusinessLogicError(
                                    errorType.throwable,
                                    ApiErrorHandler.extractErrorMessage(errorType.map),
                                    ApiErrorHandler.extractErrorTitle(errorType.map)
                                )
                            )
                        }
                    } else {
                        isLoadingError.set(true)
                    }
                    refreshButtonIsShown.set(true)
                    false
                }.launchIn(viewModelScope)
        }
    }

    /**
     * getOrNull means an out-of-range position sends nothing.
     */
    private fun sendViewableLog(index: Int) {
        viewModels.getOrNull(index)?.let {
            // Only these three item types send logs; any other type is ignored.
            when (it) {
                is ArticleBigThumbnailWithCommentItemViewModel -> {
                    logCache.sendViewableLog(
                        ScreenNameType.THEME_VIEW,
                        buildShowArticleParam(it.attribute, it.contentId),
                        analytics,
                        it.sectionId,
                        it.contentId
                    )
                    // An ad viewable log is sent only when the item has a brand ad that carries
                    // adInfo.
                    it.brandAd?.let { brandAdEntity ->
                        brandAdEntity.adInfo?.let { adInfo ->
                            advertisingLog.sendViewableLog(
                                AdvertisingLogRequestDto(adInfo),
                                ScreenNameType.THEME_VIEW,
                                brandAdEntity.adId,
                                themeId
                            )
                        }
                    }
                }
                is ArticleSmallThumbnailWithCommentItemViewModel -> {
                    logCache.sendViewableLog(
                        ScreenNameType.THEME_VIEW,
                        buildShowArticleParam(it.attribute, it.contentId),
                        analytics,
                        it.sectionId,
                        it.contentId
                    )
                    // Same brand-ad rule as for the big-thumbnail item.
                    it.brandAd?.let { brandAdEntity ->
                        brandAdEntity.adInfo?.let { adInfo ->
                            advertisingLog.sendViewableLog(
                                AdvertisingLogRequestDto(adInfo),
                                ScreenNameType.THEME_VIEW,
                                brandAdEntity.adId,
                                themeId
                            )
                        }
                    }
                }
                is AdSectionItemViewModel -> {
                    // Unlike the article items, ad items pass only adId in place of the section
                    // and content ids.
                    logCache.sendViewableLog(
                        ScreenNameType.THEME_VIEW,
                        buildShowArticleParam(it.attribute, it.contentId),
                        analytics,
                        it.adId
                    )
                    advertisingLog.sendViewableLog(
                        AdvertisingLogRequestDto(it.adInfo!!),
                        ScreenNameType.THEME_VIEW,
                        it.adId,
                        themeId
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * adInfo is removed before the conversion, so the ShowArticle parameters are built without the
     * ad info.
     */
    private fun buildShowArticleParam(
        attributeDto: NewsFeedItemAttributeDto,
        feedContentId: String
    ) = ShowArticle.convertFromParams(attributeDto.copy(adInfo = null), selfLogic, feedContentId, null)

    // Remembers the ad id and reports whether it was already shown in this feed
    private fun isDuplicateAd(brandAdEntity: BrandAdEntity?): Boolean {
        // advertisingIds is a set, so the filter finds at most one match, and at most one
        // duplicate log is sent per call. The id is added only after the check, so the first
        // sighting returns false.
        return if (brandAdEntity == null) {
            false
        } else {
            val duplicateAdIds = advertisingIds.filter { it == brandAdEntity.adId }
            duplicateAdIds.forEach { sendDuplicateAdLog(brandAdEntity.adId) }
            duplicateAdIds.isNotEmpty()
                .also {
                    advertisingIds.add(brandAdEntity.adId)
                }
        }
    }

    /**
     * Logs the repeated ad id together with the THEME_VIEW screen name.
     */
    private fun sendDuplicateAdLog(ad_id: String) =
        analytics.sendLog(DuplicateFeedAd(ad_id, ScreenNameType.THEME_VIEW.name))

    /**
     * Records the article as read through the repository; failures go to errorState.
     */
    fun addReadArticleLocal(newsId: Int) {
        repository.addReadArticleLocal(newsId)
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * Only posts a DownloadMovieEvent on CoroutineBus; whoever listens does the navigation.
     */
    override fun onClickGoDownloadContents(): Action = Action {
        CoroutineBus.send(DownloadMovieEvent())
    }
}
