/*
 * Drives the news feed screen: it loads pages of feed sections through the paging executor, turns
 * each section entity into one or more collection item view models in the observable viewModels
 * list, and mirrors load state into observable flags for binding. Lifecycle callbacks reload the
 * whole feed once the one-hour deadline after the last successful page has passed, or when theme
 * follow flags changed. Scrolling both asks for the next page and flushes viewable logs. Section
 * numbering, ad deduplication and viewable-log caches are shared state that refresh() resets
 * together before fetching again. Follow, pick and live-video actions run repository flows on
 * viewModelScope, publish results on CoroutineBus and send failures to errorState.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.extensions.isPast
import com.mellatro.model.AdvertisingLog
import com.mellatro.model.Analytics
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.LiveMovieParamDto
import com.mellatro.model.dto.news.NewsArgumentsDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.entity.newsfeed.FeedResponseEntity
import com.mellatro.model.entity.newsfeed.section.AdSectionEntity
import com.mellatro.model.entity.newsfeed.section.BriefingSectionEntity
import com.mellatro.model.entity.newsfeed.section.FollowSectionBaseEntity
import com.mellatro.model.entity.newsfeed.section.LatestBooksLineupSectionEntity
import com.mellatro.model.entity.newsfeed.section.NewsSectionEntity
import com.mellatro.model.entity.newsfeed.section.OnAirVideoSectionEntity
import com.mellatro.model.entity.newsfeed.section.PopularOriginalVideosSectionEntity
import com.mellatro.model.entity.newsfeed.section.SeriesSectionEntity
import com.mellatro.model.entity.newsfeed.section.ShortContentsSectionEntity
import com.mellatro.model.entity.newsfeed.section.TopicSectionBaseEntity
import com.mellatro.model.entity.newsfeed.section.TrendNewsSectionEntity
import com.mellatro.model.entity.newsfeed.section.UserGuideSectionEntity
import com.mellatro.model.entity.newsfeed.section.VideoTrailerSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.AddQuery
import com.mellatro.model.valueobject.log.event.DeleteQuery
import com.mellatro.model.valueobject.log.event.DuplicateFeedAd
import com.mellatro.model.valueobject.log.event.Follow
import com.mellatro.model.valueobject.log.event.NewsViewClose
import com.mellatro.model.valueobject.log.event.NewsViewOpen
import com.mellatro.model.valueobject.log.event.ShowArticle
import com.mellatro.model.valueobject.log.event.TapArticle
import com.mellatro.model.valueobject.log.event.ThemeViewClose
import com.mellatro.model.valueobject.log.event.ThemeViewOpen
import com.mellatro.model.valueobject.log.event.Unfollow
import com.mellatro.model.valueobject.newsfeed.CloseBannerType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.model.valueobject.newsfeed.FeedFollowContentType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.model.valueobject.type.NewsFeedDisplayCompletionEventType
import com.mellatro.model.valueobject.type.NewsFeedMovieTransitionEventType
import com.mellatro.model.valueobject.type.NewsFeedPickOpenInputEventType
import com.mellatro.model.valueobject.type.QueryFollowingChangeEventType
import com.mellatro.model.valueobject.type.UserFollowingChangeEventType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.LiveMoviesRepository
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.repository.PickRepository
import com.mellatro.repository.QueryRepository
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.ui.Action
import com.mellatro.ui.common.sendLogOnlyOnce
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.LoadingErrorViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.PagingExecutor
import com.mellatro.ui.coroutines.toFlow
import com.mellatro.ui.usecase.ReadArticleUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.ZonedDateTime
import java.util.Locale
import javax.inject.Inject

/**
 * Owns the feed list and its paging cursor; it is also a lifecycle observer, so onStart and
 * onResume run only if the view registers it.
 */
class NewsFeedViewModel @Inject constructor(
	private val savedState: SavedStateHandle,
	val errorState: ApiErrorState,
	private val repository: NewsFeedRepository,
	private val liveMoviesRepository: LiveMoviesRepository,
	private val pickRepository: PickRepository,
	private val queryRepository: QueryRepository,
	private val usersConnectionRepository: UsersConnectionRepository,
	private val logCache: AnalyticsLogRepository,
	internal val analytics: Analytics,
	private val advertisingLog: AdvertisingLog,
	private val paging: PagingExecutor,
	private val env: EnvironmentManager,
	internal val selfLogic: SelfLogicInterface,
	private val userIcon: UserIcon,
) : ViewModel(), PagingViewModel, LoadingErrorViewModel, DefaultLifecycleObserver {
	companion object {
		/**
		 * Hours added to the current time to get the reload deadline; with 1, a page loaded at
		 * 10:00 makes onStart reload the feed from 11:00 on.
		 */
		private const val elapsedHourForRefresh = 1L
	}

	//region property
	override val viewModels = ObservableArrayList<CollectionItemViewModel>()
	/**
	 * Kept in step with viewModels by the flow started in init, so it turns true whenever the list
	 * is cleared.
	 */
	override val isEmpty = ObservableField<Boolean>(false)
	override val isLoading = ObservableField<Boolean>(false)
	override val isLoadingForRefresh = ObservableField<Boolean>(false)
	override val isLoadingError = ObservableField<Boolean>(false)
	/**
	 * Hidden only when a load fails with a forbidden status; every other failure shows it again.
	 */
	override val refreshButtonIsShown = ObservableField<Boolean>(true)
	/**
	 * Adapter position of the daily briefing item, learned while scrolling; it stays null until
	 * that item has been seen.
	 */
	private var dailyBriefingIndex: Int? = null
	/**
	 * Set before the read request is sent so a second scroll does not send it again, and set back
	 * to false if the request fails so a later scroll can retry.
	 */
	private var haveReadDailyBriefing = false

	override var nextCursor: String? = null

	/**
	 * Running 1-based number given to each accepted section across all pages; unknown sections and
	 * duplicate ads give their number back, and only refresh() sets it to 0.
	 */
	private var sectionPosition = 0
	/**
	 * Set from outside; onResume reads it once and clears it, so theme follow flags are compared
	 * at most once per request.
	 */
	var updateThemeFollowing = false
	/**
	 * Pushed one hour ahead each time a page is turned into item view models; onStart compares it
	 * with the current time.
	 */
	private var timeThatShouldUpdateFeed = ZonedDateTime.now().plusHours(elapsedHourForRefresh)
	/**
	 * Snapshot of each feed tab's following flag, taken in order, used by onResume to detect a
	 * change.
	 */
	private var initThemeFollowings = selfLogic.feedTabs.map { it.following }
	//endregion property

	//region private property
	private val initialViewableItemPositionSet = mutableSetOf<Int>()
	/**
	 * Ad ids already placed in the feed since the last refresh; isDuplicateAd reads and fills it.
	 */
	private val advertisingIds = mutableSetOf<String>()
	//endregion private property

	init {
		// Loads the first page as soon as the view model is built.
		initList()
		// Keeps isEmpty in step with the list for the whole viewModelScope lifetime.
		viewModels.toFlow().onEach { isEmpty.set(it.isEmpty()) }.launchIn(viewModelScope)
	}

	//region LifecycleObserver
	override fun onStart(owner: LifecycleOwner) {
		super.onStart(owner)
		// The list is cleared before refresh(), so the old items are gone while the new first page
		// loads, unlike a pull refresh.
		if (timeThatShouldUpdateFeed.isPast()) {
			viewModels.clear()
			refresh()
		}
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)

		// zip stops at the shorter list, so only tabs present in both the snapshot and the current
		// tabs are compared; the snapshot is retaken afterwards whether or not a refresh ran.
		if (updateThemeFollowing) {
			updateThemeFollowing = false
			val themes = selfLogic.feedTabs
			if (initThemeFollowings.zip(themes).any { it.first != it.second.following }) {
				onRefresh()
			}
			initThemeFollowings = themes.map { it.following }
		}
	}
	//endregion LifecycleObserver

	//region public method
	override fun onClickRefresh() = Action { onRefresh() }

	/**
	 * Only publishes a DownloadMovieEvent on the bus; the screen that reacts to it is the one that
	 * listens.
	 */
	override fun onClickGoDownloadContents() = Action {
		CoroutineBus.send(DownloadMovieEvent())
	}

	/**
	 * Marks the load as a pull refresh on the paging executor before the shared reset-and-fetch
	 * path; onStart's reload goes straight to refresh() and leaves this flag unset.
	 */
	fun onRefresh() {
		paging.forPullRefresh = true
		refresh()
	}

	/**
	 * Positions visible when the list first shows are held back and logged on the first downward
	 * scroll, not right away.
	 */
	fun onReady(viewableItemPositionList: List<Int>) {
		initialViewableItemPositionSet.addAll(viewableItemPositionList)
	}

	fun onScrolled(
		isPageLoadPosition: Boolean,
		viewableItemPosition: Int?,
		dy: Int
	) {
		// Remembers the briefing position as soon as it is the reported viewable item, in any
		// scroll direction.
		if (viewableItemPosition != null && viewModels[viewableItemPosition] is DailyBriefingItemViewModel) {
			dailyBriefingIndex = viewableItemPosition
		}
		// Viewable logs and the briefing read check run only for a positive dy; the page-load
		// check below runs for every scroll.
		if (dy > 0) {
			// Flushes the positions stored by onReady; the briefing position is taken from them
			// only if scrolling has not already found one.
			initialViewableItemPositionSet.forEach { itemViewPosition ->
				if (dailyBriefingIndex == null && viewModels[itemViewPosition] is DailyBriefingItemViewModel) {
					dailyBriefingIndex = itemViewPosition
				}
				sendViewableLog(itemViewPosition)
			}
			// Clearing makes the positions from onReady logged only once.
			initialViewableItemPositionSet.clear()
			viewableItemPosition?.let { sendViewableLog(it) }
			// Runs after dailyBriefingIndex may have been set above, so the briefing can be marked
			// as read on the same scroll that reveals it.
			haveReadDailyBriefing()
		}
		// The executor decides from isPageLoadPosition whether fetchList runs, which loads the
		// page for nextCursor.
		paging.executeIfPageLoadPosition(isPageLoadPosition) {
			fetchList()
		}
	}
	//endregion public method

	//region internal method
	fun removeUserGuideSection() {
		// Removes only the first user guide item; the list changes at once and is not restored if
		// the server call fails.
		viewModels.filterIsInstance<UserGuideItemViewModel>().firstOrNull()?.let {
			viewModels.remove(it)
		}
		// Tells the server the guide banner was closed; success needs no handling, and errors go
		// to errorState.
		repository.patchCloseBanner(CloseBannerType.USER_GUIDE).onEach {

		}.catching(
			errorState
		).launchIn(viewModelScope)
	}

	/**
	 * The follow switch is expected to be flipped already; this sends the matching request and
	 * undoes the switch only when the request fails.
	 */
	fun updateQueryFollowingState(queryId: Int, query: String, isFollowing: Boolean, parentId: Int) {
		val request =
			if (isFollowing) {
				// isFollowing is the new state, so true adds the query and false deletes it.
				queryRepository.postQuery(queryId)
			} else {
				queryRepository.deleteQuery(queryId)
			}
		request.onEach {
			// Other screens learn of the change only after the server accepted it.
			CoroutineBus.send(QueryFollowingChangeEventType(queryId, isFollowing))
			val event = if (isFollowing) {
				AddQuery(queryId, ScreenNameType.FEED_VIEW.name, query)
			} else {
				DeleteQuery(queryId, ScreenNameType.FEED_VIEW.name, query)
			}
			analytics.sendLog(event)
		}.catching(errorState, {
			// The parent section is found by its hashCode property equal to parentId; if none
			// matches, nothing is undone.
			val parent = viewModels.filterIsInstance<FeaturedSectionItemViewModel>()
				.firstOrNull { it.hashCode == parentId }
			// Passing !isFollowing puts the section's switch back to its state before the tap.
			parent?.updateFollowing(queryId, FeedFollowContentType.QUERY, !isFollowing)
			// Value returned by the failure handler to catching.
			false
		}).launchIn(viewModelScope)
	}

	fun updateUserFollowingState(userId: Int,
								 isFollowing: Boolean,
								 newsId: Int?,
								 categoryId: Int?,
								 sectionType: FeedSectionType?,
								 parentId: Int) {
		val request =
			if (isFollowing) {
				usersConnectionRepository.follow(userId)
			} else {
				usersConnectionRepository.unfollow(userId)
			}
		request.onEach {
			CoroutineBus.send(UserFollowingChangeEventType(userId, isFollowing))
			val event = if (isFollowing) {
				// The shared set of followed user ids is updated only after the server accepted
				// the change, before the log is sent.
				selfLogic.updateFollowUserIds(userId, true)
				Follow(userId, ScreenNameType.FEED_VIEW.name)
			} else {
				selfLogic.updateFollowUserIds(userId, false)
				Unfollow(userId, ScreenNameType.FEED_VIEW.name)
			}
			analytics.sendLog(event)
		}.catching(errorState, {
			val parent = viewModels.filterIsInstance<FeaturedSectionItemViewModel>()
				.firstOrNull { it.hashCode == parentId }
			// Same undo as for queries, but tagged as a user follow so the section changes the
			// right entry.
			parent?.updateFollowing(userId, FeedFollowContentType.USER, !isFollowing)
			false
		}).launchIn(viewModelScope)
	}

	fun loadPickInfo(newsId: Int) {
		// The fetched pick info is handed on through the bus; errors go to errorState.
		pickRepository.fetchPickInfo(newsId).onEach {
			CoroutineBus.send(NewsFeedPickOpenInputEventType(it))
		}.catching(errorState).launchIn(viewModelScope)
	}


	fun sendOpenLog() {
		// NewsViewOpen is both the cache key and the event, so sendLogOnlyOnce decides from
		// logCache whether it has been sent.
		logCache.sendLogOnlyOnce(NewsViewOpen, analytics, NewsViewOpen)
		// The top theme open event has no theme name and is keyed by its own value.
		val themeViewOpen = ThemeViewOpen(null, ThemeIdType.TOP.name)
		logCache.sendLogOnlyOnce(themeViewOpen,
			analytics,
			themeViewOpen)
	}

	fun sendCloseLog() {
		// Close events mirror the open events, with the same key-and-event pairing.
		logCache.sendLogOnlyOnce(NewsViewClose, analytics, NewsViewClose)
		val themeViewClose = ThemeViewClose(themeId = ThemeIdType.TOP.name)
		logCache.sendLogOnlyOnce(themeViewClose,
			analytics,
			themeViewClose)
	}

	fun sendTapArticleLog(
		attributeDto: NewsFeedItemAttributeDto,
		logParamDto: AdditionalNewsLogParamDto
	) {
		// Holds the news id, or null when moduleType is null or the section is one of the types
		// listed below; for example a NEWS module sends its newsId, a FOLLOW module sends null.
		val tapArticleType = attributeDto.moduleType?.let {
			when (FeedSectionType.of(it)) {
				FeedSectionType.VIDEO_TRAILER,
				FeedSectionType.NEW_ORIGINAL_VIDEOS,
				FeedSectionType.LATEST_BOOKS,
				FeedSectionType.FEATURED_QUERY,
				FeedSectionType.FEATURED_USER,
				FeedSectionType.FOLLOW -> null
				else -> attributeDto.newsId
			}
		}

		// The tap type name is lowercased with Locale.ROOT so the logged value does not depend on
		// the device language.
		analytics.sendLog(
			TapArticle(
				tapArticleType,
				attributeDto.publisherId,
				!attributeDto.adInfo.isNullOrEmpty(),
				attributeDto.position,
				attributeDto.tapType.name.toLowerCase(Locale.ROOT),
				attributeDto.carouselPosition,
				attributeDto.adId,
				attributeDto.index,
				attributeDto.moduleId,
				attributeDto.place.name,
				attributeDto.themeId,
				attributeDto.premium,
				logParamDto.feedSectionId,
				logParamDto.feedContentId,
				attributeDto.topicNameId,
				attributeDto.topicPostSequenceId,
				attributeDto.likeUserId
			)
		)
	}

	fun sendTapAdLog(attributeDto: NewsFeedItemAttributeDto) {
		// Nothing is logged unless the item has both ad info and an ad id.
		if (attributeDto.adInfo != null && attributeDto.adId != null) {
			// If the ad was tapped before its viewable log went out, the viewable log is sent
			// first so a click never has no view.
			if (!advertisingLog.containsViewableCache(
					ScreenNameType.FEED_VIEW,
					attributeDto.adId
				)) {
				advertisingLog.sendViewableLog(AdvertisingLogRequestDto(attributeDto.adInfo), ScreenNameType.FEED_VIEW, attributeDto.adId)
			}
			// Sends the click log when brandAd is null or isMovie is false or null; only a movie
			// brand ad skips it.
			if (attributeDto.brandAd?.isMovie != true) {
				// 動画広告を除いたログを送信
				advertisingLog.sendClickLog(AdvertisingLogRequestDto(attributeDto.adInfo))
			}
		}
	}

	/**
	 * Builds the arguments for the news summary screen; no request is made here.
	 */
	fun buildTranslucentNewsSummaryParamDto(
		additionalNewsLogParamDto: AdditionalNewsLogParamDto,
		attributeDto: NewsFeedItemAttributeDto
	): TranslucentNewsSummaryParamDto {
		val newsArguments = NewsArgumentsDto(ScreenNameType.FEED_VIEW.name, true)
		var type = CommentModalOpenType.DEFAULT
		// A picker id opens the summary on that user's comment instead of the default view.
		if (attributeDto.pickerId != null) {
			newsArguments.showUser = attributeDto.pickerId
			type = CommentModalOpenType.SELECT_COMMENT
		}
		// A missing newsId becomes 0.
		return TranslucentNewsSummaryParamDto(
			position = attributeDto.position,
			newsId = attributeDto.newsId ?: 0,
			args = newsArguments,
			openMode = type,
			adInfo = attributeDto.adInfo,
			forbiddenReason = attributeDto.forbiddenReason,
			additionalLogParam = additionalNewsLogParamDto.copy(
				position = attributeDto.position,
				carouselPosition = attributeDto.carouselPosition,
				moduleType = null,
				moduleId = null,
				themeId = attributeDto.themeId,
				feedSectionId = additionalNewsLogParamDto.feedSectionId,
				feedContentId = additionalNewsLogParamDto.feedContentId
			)
		)
	}

	/**
	 * Does nothing when the item has no videoId; otherwise fetches the live movie and publishes a
	 * transition event built from it.
	 */
	fun handleLiveRoomTransition(
		additionalNewsLogParamDto: AdditionalNewsLogParamDto,
		attributeDto: NewsFeedItemAttributeDto,
		currentDuration: Long?,
		rememberPlaybackPositionOfFeed: Boolean,
		sendAdTimeList: ArrayList<Int>?
	) {
		// The videoId is used both as the live id to fetch and as movieId in the log params.
		attributeDto.videoId?.let { liveId ->
			liveMoviesRepository.fetchLiveMovie(liveId).onEach {
				val newsArguments = NewsArgumentsDto(ScreenNameType.FEED_VIEW.name, true)
				var type = CommentModalOpenType.DEFAULT
				// Same picker rule as for the news summary: a picker id opens on that user's
				// comment.
				if (attributeDto.pickerId != null) {
					newsArguments.showUser = attributeDto.pickerId
					type = CommentModalOpenType.SELECT_COMMENT
				}
				// The playback position goes to one of two fields: with currentDuration 5000 and
				// no ad info, seekToMs is 5000 and elapsedTime 0; with ad info, seekToMs is null
				// and elapsedTime is 5000, or 0 if currentDuration is null.
				NewsFeedMovieTransitionEventType(
					LiveMovieParamDto(
						it,
						attributeDto.position,
						attributeDto.newsId ?: 0,
						newsArguments,
						type,
						attributeDto.adInfo,
						additionalNewsLogParamDto.copy(
							position = attributeDto.position,
							carouselPosition = attributeDto.carouselPosition,
							themeId = attributeDto.themeId,
							supplierId = attributeDto.publisherId,
							movieId = attributeDto.videoId
						),
						screenNameType = attributeDto.place,
						rememberPlaybackPositionOfFeed = rememberPlaybackPositionOfFeed,
						seekToMs = currentDuration.takeIf { attributeDto.adInfo == null },
						forbiddenReason = attributeDto.forbiddenReason,
						elapsedTime = currentDuration.takeIf { attributeDto.adInfo != null } ?: 0L,
						sendAdTimeList = sendAdTimeList,
						brandAd = attributeDto.brandAd,
						brandSeriesAd = attributeDto.brandSeriesAd,
						uniqueId = attributeDto.uniqueId
					)
				).let { param ->
					CoroutineBus.send(param)
				}
			}.catching(errorState) {
				// Same failure handling as fetchList: every failure sets the loading error flag,
				// and a forbidden status also hides the refresh button.
				it.httpErrorType.let { httpErrorType ->
					if (httpErrorType is HttpErrorType.ErrorStatusCode) {
						isLoadingError.set(true)
						if (httpErrorType.isForbidden()) {
							refreshButtonIsShown.set(false)
							throw HttpErrorTypeException(
								HttpErrorType.BusinessLogicError(
									httpErrorType.throwable,
									ApiErrorHandler.extractErrorMessage(httpErrorType.map),
									ApiErrorHandler.extractErrorTitle(httpErrorType.map)
								)
							)
						}
					} else {
						isLoadingError.set(true)
					}
				}
				// Reached for every failure except a forbidden status.
				refreshButtonIsShown.set(true)
				false
			}.launchIn(viewModelScope)
		}
	}
	//endregion internal method

	//region private method
	private fun initList() {
		// Clears the list before the first fetch; sectionPosition and nextCursor are left as they
		// are.
		viewModels.clear()

		fetchList()
	}

	/**
	 * Shared reset before a full reload; each step clears state that would otherwise carry over
	 * from the old list.
	 */
	private fun refresh() {
		sectionPosition = 0
		// Clears the ShowArticle keys for the feed so reloaded items can send their viewable logs
		// again.
		logCache.clearLogKeyInCache(ScreenNameType.FEED_VIEW, ShowArticle::class.java.simpleName)
		// Clears the ad log cache for the feed so ads in the new list can log again.
		advertisingLog.clearCache(ScreenNameType.FEED_VIEW)
		paging.reset(this)
		// Ad deduplication starts over, so an ad shown before the refresh is not treated as a
		// duplicate.
		advertisingIds.clear()
		fetchList()
	}

	private fun fetchList() {
		// Fetches the page at nextCursor; each successful page clears the error flag and moves the
		// reload deadline before its sections are turned into item view models.
		paging.execute(
			viewModel = this,
			fetchList = { repository.fetchNewsFeed(nextCursor) },
			createItemViewModels = { results, _ ->
				isLoadingError.set(false)
				timeThatShouldUpdateFeed = ZonedDateTime.now().plusHours(elapsedHourForRefresh)
				createItemViewModels(results)
			}
		)
		.catching(errorState) {
			// Any failure sets the loading error flag; only a forbidden status also hides the
			// refresh button and is rethrown as a business logic error.
			it.httpErrorType.let { httpErrorType ->
				if (httpErrorType is HttpErrorType.ErrorStatusCode) {
					isLoadingError.set(true)
					if (httpErrorType.isForbidden()) {
						refreshButtonIsShown.set(false)
						throw HttpErrorTypeException(
							HttpErrorType.BusinessLogicError(
								httpErrorType.throwable,
								ApiErrorHandler.extractErrorMessage(httpErrorType.map),
								ApiErrorHandler.extractErrorTitle(httpErrorType.map)
							)
						)
					}
				} else {
					isLoadingError.set(true)
				}
			}
			// Reached for every failure except a forbidden status.
			refreshButtonIsShown.set(true)
			false
		}.onCompletion {
			// The display-completion event is sent only in debug builds, whether the load
			// succeeded or failed.
			if (env.isDebug) {
				CoroutineBus.send(NewsFeedDisplayCompletionEventType)
			}
		}.launchIn(viewModelScope)
	}

	/**
	 * Marks the daily briefing as read at most once: the index must be known, and the item must
	 * not have started minimized and must be expanded now.
	 */
	private fun haveReadDailyBriefing() {
		if (haveReadDailyBriefing) return
		(viewModels[dailyBriefingIndex ?: return] as? DailyBriefingItemViewModel)?.let {
			// minimized.get() must be exactly false; a null value counts as not expanded.
			if (!haveReadDailyBriefing && !it.initMinimized && it.minimized.get() == false) {
				haveReadDailyBriefing = true
				repository.haveReadDailyBriefing(it.sectionId, it.contentId).onEach {
					haveReadDailyBriefing = true
				}.catch {
					haveReadDailyBriefing = false
					// Failures are only recorded; the flag reset above lets the next downward
					// scroll try again.
					Analytics.recordException(it)
				}.launchIn(viewModelScope)
			}
		}
	}

	/**
	 * Returns true when the ad id was already placed since the last refresh, and records the id in
	 * both cases; a null ad is never a duplicate.
	 */
	private fun isDuplicateAd(ad: BrandAdEntity?) =
		if (ad == null) {
			false
		} else {
			// advertisingIds is a set, so this finds at most one id and sends at most one
			// duplicate log per repeated ad.
			val duplicateElems = advertisingIds.filter { it == ad.adId }
			duplicateElems.forEach { sendDuplicateAdLog(it) }
			val result = duplicateElems.isNotEmpty()
			advertisingIds.add(ad.adId)
			result
		}

	private fun sendDuplicateAdLog(adId: String) {
		analytics.sendLog(
			DuplicateFeedAd(
				adId = adId,
				place = ScreenNameType.FEED_VIEW.name
			))
	}

	private fun sendViewableLog(position: Int) {
		// getOrNull makes a position outside the list log nothing.
		when (val viewModel = viewModels.getOrNull(position)) {
			is AdSectionItemViewModel -> {
				logCache.sendViewableLog(ScreenNameType.FEED_VIEW,
					buildShowArticleParam(viewModel.attribute, viewModel.contentId),
				analytics, viewModel.adId)
				// Also sends the advertising viewable log; this branch assumes the ad item has ad
				// info.
				advertisingLog.sendViewableLog(AdvertisingLogRequestDto(viewModel.adInfo!!), ScreenNameType.FEED_VIEW, viewModel.adId)
			}
			is NewsFeedCollectionItemViewModel -> {
				// Non-ad items are keyed by their hashCode() and also pass their position.
				logCache.sendViewableLog(ScreenNameType.FEED_VIEW,
					buildShowArticleParam(viewModel.attribute, viewModel.contentId),
					analytics, viewModel.hashCode(), position)
			}
		}
	}

	private fun buildShowArticleParam(attributeDto: NewsFeedItemAttributeDto, feedContentId: String?): ShowArticle {
		// The publisher id is cleared from the copy used to build the ShowArticle log; the item's
		// own attribute is left as it was.
		return ShowArticle.convertFromParams(attributeDto.copy(
					publisherId = null
			), selfLogic, feedContentId, null)
	}

	private fun createItemViewModels(results: FeedResponseEntity): List<CollectionItemViewModel> {
		// Each section first takes the next number; an unknown type gives it back and adds a dummy
		// item, so sections Briefing, unknown, News get positions 1, none, 2.
		return results.sections.map { section ->
			sectionPosition += 1
			when (section) {
				is BriefingSectionEntity -> buildBriefingItemViewModel(section, sectionPosition)
				is VideoTrailerSectionEntity -> buildVideoTrailerSectionViewModel(section, sectionPosition)
				is OnAirVideoSectionEntity -> buildOnAirSectionViewModel(section, sectionPosition)
				is PopularOriginalVideosSectionEntity -> buildPopularOriginalVideosSectionViewModel(section, sectionPosition)
				is LatestBooksLineupSectionEntity -> buildLatestBooksLineupSectionItemViewModel(section, sectionPosition)
				is ShortContentsSectionEntity -> buildShortContentsSectionItemViewModel(section, sectionPosition)
				is UserGuideSectionEntity -> buildUserGuideSectionItemViewModel(section, sectionPosition)
				is TrendNewsSectionEntity -> buildTrendNewsSectionViewModel(section, sectionPosition)
				is SeriesSectionEntity -> buildFeaturedSeriesSectionViewModel(section, sectionPosition)
				is NewsSectionEntity -> buildNewsSectionItemViewModel(section, sectionPosition)
				is FollowSectionBaseEntity -> buildFeaturedSectionItemViewModel(section, sectionPosition)
				is AdSectionEntity -> buildAdSectionItemViewModel(section, sectionPosition)
				is TopicSectionBaseEntity -> buildTopicsSectionItemViewModel(section, sectionPosition)
				else -> {
					// The dummy item does not use up a section number.
					sectionPosition -= 1
					listOf(DummySectionItemViewModel())
				}
			}
		}.flatten()
	}

	/**
	 * Most builders wrap one view model in a list so every case can be flattened into one list.
	 */
	private fun buildBriefingItemViewModel(section: BriefingSectionEntity, position: Int): List<DailyBriefingItemViewModel> {
		return listOf(
			DailyBriefingItemViewModel(section, position)
		)
	}

	/**
	 * Each section gets its own ReadArticleUseCase bound to viewModelScope.
	 */
	private fun buildVideoTrailerSectionViewModel(section: VideoTrailerSectionEntity, position: Int): List<VideoTrailerSectionViewModel> {
		return listOf(
			VideoTrailerSectionViewModel(section, position, ReadArticleUseCase(repository, viewModelScope), selfLogic)
		)
	}

	private fun buildOnAirSectionViewModel(section: OnAirVideoSectionEntity, position: Int): List<OnAirSectionViewModel> {
		return listOf(
			OnAirSectionViewModel(section, position, ReadArticleUseCase(repository, viewModelScope), selfLogic)
		)
	}

	private fun buildPopularOriginalVideosSectionViewModel(section: PopularOriginalVideosSectionEntity,
														   position: Int): List<PopularOriginalVideosSectionViewModel> {
		return listOf(
			PopularOriginalVideosSectionViewModel(section, position, ReadArticleUseCase(repository, viewModelScope), selfLogic)
		)
	}

	private fun buildLatestBooksLineupSectionItemViewModel(section: LatestBooksLineupSectionEntity,
														   position: Int): List<LatestBooksLineupSectionItemViewModel> {
		return listOf(
			LatestBooksLineupSectionItemViewModel(section, position, logCache, analytics, selfLogic)
		)
	}

	private fun buildFeaturedSeriesSectionViewModel(section: SeriesSectionEntity,
													position: Int): List<SeriesSectionViewModel> {
		return listOf(
			SeriesSectionViewModel(userIcon, section, position, ScreenNameType.FEED_VIEW, ThemeIdType.TOP.name,
				logCache, analytics, advertisingLog, selfLogic, ReadArticleUseCase(repository, viewModelScope))
		)
	}

	private fun buildShortContentsSectionItemViewModel(
		section: ShortContentsSectionEntity,
		position: Int
	): List<ShortContentsSectionItemViewModel> {
		return listOf(
			ShortContentsSectionItemViewModel(section, ScreenNameType.FEED_VIEW, position, logCache, analytics, selfLogic)
		)
	}

	private fun buildUserGuideSectionItemViewModel(section: UserGuideSectionEntity,
												   position: Int): List<UserGuideItemViewModel> {
		return listOf(
			UserGuideItemViewModel(section, position)
		)
	}

	private fun buildTrendNewsSectionViewModel(section: TrendNewsSectionEntity,
											   position: Int): List<CollectionItemViewModel> {
		// Trend sections add several items to the feed: the list is the section view model's
		// items, not the section itself.
		return TrendNewsSectionViewModel(
			section, position, userIcon, ReadArticleUseCase(repository, viewModelScope), analytics,
			selfLogic
		).items
	}

	private fun buildNewsSectionItemViewModel(section: NewsSectionEntity,
											  position: Int): List<CollectionItemViewModel> {
		// News sections also add several items, taken from the section view model's own viewModels
		// list.
		return NewsSectionViewModel(analytics, selfLogic, userIcon, section, position,
			ReadArticleUseCase(repository, viewModelScope)
		).viewModels
	}

	private fun buildFeaturedSectionItemViewModel(section: FollowSectionBaseEntity,
												  position: Int): List<FeaturedSectionItemViewModel> {
		return listOf(
			FeaturedSectionItemViewModel(
				userIcon = userIcon,
				section = section,
				from = ScreenNameType.FEED_VIEW,
				position = position,
				logCache = logCache,
				analytics = analytics,
				selfLogic = selfLogic,
				useCase = ReadArticleUseCase(repository, viewModelScope)
			)
		)
	}

	private fun buildTopicsSectionItemViewModel(section: TopicSectionBaseEntity, position: Int): List<TopicsSectionItemViewModel> {
		return listOf(TopicsSectionItemViewModel(userIcon, section, position, logCache, analytics, selfLogic))
	}

	private fun buildAdSectionItemViewModel(section: AdSectionEntity, position: Int): List<AdSectionItemViewModel> {
		// A repeated ad is left out and its number is handed back; with positions 3 and 4 taken by
		// a repeated ad and a news section, the news section gets 3.
		if (isDuplicateAd(section.ad)) {
			// 重複した広告はセクション位置を消費しない
			sectionPosition -= 1
			return listOf()
		}
		return listOf(
			AdSectionItemViewModel(ScreenNameType.FEED_VIEW, selfLogic, userIcon, section, position,
			themeId = ThemeIdType.TOP.name,
			useCase = ReadArticleUseCase(repository, viewModelScope)
			)
		)
	}
	//endregion private method
}
