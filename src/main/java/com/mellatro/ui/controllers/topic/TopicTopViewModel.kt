/*
 * Drives the topic top screen: it pages through the topic list from the repository, turns each
 * page's sections into a flat list of row view models in viewModels, and sends open, close and
 * per-row viewable analytics logs. A fetch starts in init, again on pull-refresh, and again when
 * scrolling reaches the page-load position, and each one sends nextCursor with the request. The
 * page builder keeps the latest entity and the last topic-section heading. The entity gates row
 * logging until a page has arrived, and the heading stops the same title being added twice across
 * pages. HTTP errors set isLoadingError, and a forbidden status is rethrown as a business-logic
 * error carrying the server's message and title.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.entity.topic.TopicListEntity
import com.mellatro.model.entity.topic.TopicSectionType
import com.mellatro.model.entity.topic.TopicsSectionEntity
import com.mellatro.model.entity.topic.TopicsSubscribedSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.TopicsViewClose
import com.mellatro.model.valueobject.log.event.TopicsViewOpen
import com.mellatro.model.valueobject.log.event.TopicsViewShowTopic
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.LoadingErrorViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.PagingExecutor

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn

class TopicTopViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: TopicRepository,
    private val analytics: Analytics,
    private val paging: PagingExecutor,
    private val logCache: AnalyticsLogRepository,
    private val selfLogic: SelfLogicInterface
) : ViewModel(), PagingViewModel, LoadingErrorViewModel {
    /**
     * Passed to fetchTopicList on every fetch; it starts null and nothing else in this class
     * writes it, so any change to it comes through the PagingViewModel contract.
     */
    override var nextCursor: String? = null

    /**
     * Set to the latest page's entity inside the item builder; while it is null, onReady and
     * onScrolled return at once, so no row logs or page loads happen before the first page.
     */
    private var topicListEntity: TopicListEntity? = null

    override val viewModels: ObservableArrayList<CollectionItemViewModel> =
        ObservableArrayList()

    override val isEmpty: ObservableField<Boolean> = ObservableField(false)
    override val isLoading: ObservableField<Boolean> = ObservableField(false)
    override val isLoadingForRefresh: ObservableField<Boolean> = ObservableField(false)
    override val isLoadingError: ObservableField<Boolean> = ObservableField(false)
    override val refreshButtonIsShown = ObservableField(true)

    /**
     * Heading of the last TOPICS_SECTION added. Example: page one ends with a section titled A and
     * page two starts with another section titled A; the second gets no heading row, so A appears
     * once. Cleared on refresh so the first page adds its heading again.
     */
    private var latestTopicModuleTitle = ""

    /**
     * Source screen for the open log: the KEY_FROM saved-state value as a string, or the MENU_VIEW
     * name when it is absent.
     */
    private val from: String = TransitionSourceManager.value {
        savedState.get<Any>(KEY_FROM)?.toString() ?: ScreenNameType.MENU_VIEW.name
    }

    init {
        fetchList()
    }

    /**
     * Order matters: the heading memory and paging state are cleared and the pull-refresh flag is
     * set before the new fetch starts.
     */
    fun onRefresh() {
        resetLatestTopicModuleTitle()
        paging.reset(this)
        paging.forPullRefresh = true
        fetchList()
    }

    fun onReady(viewableItemPositionList: List<Int>) {
        topicListEntity ?: return
        viewableItemPositionList.forEach { sendViewableLog(it) }
    }

    fun onScrolled(isPageLoadPosition: Boolean, viewableItemPosition: Int?) {
        topicListEntity ?: return
        viewableItemPosition?.let { sendViewableLog(it) }
        // Loads the next page only when the view reports the page-load position.
        paging.executeIfPageLoadPosition(isPageLoadPosition) { fetchList() }
    }

    fun sendOpenLog() {
        analytics.sendLog(TopicsViewOpen(from))
        analytics.sendBrazeLog(TopicsViewOpen(from))
    }

    fun sendCloseLog() {
        analytics.sendLog(TopicsViewClose())
    }

    /**
     * The index is a position in viewModels; topic rows log with subscribed false and subscribing
     * rows with true, while heading, card, last-post and bottom rows send nothing.
     */
    private fun sendViewableLog(index: Int) {
        val item = viewModels[index]

        if (item is TopicItemViewModel) {
            val event = TopicsViewShowTopic(
                item.nameId,
                index,
                false
            )
            logCache.sendViewableLog(ScreenNameType.TOPIC_LIST_VIEW, event, analytics, item.nameId, index)
        } else if (item is TopicSubscribingItemViewModel) {
            val event = TopicsViewShowTopic(
                item.nameId,
                index,
                true
            )
            logCache.sendViewableLog(ScreenNameType.TOPIC_LIST_VIEW, event, analytics, item.nameId, index)
        }
    }

    private fun fetchList() {
        // Clears any earlier error before the new request.
        isLoadingError.set(false)
        // The builder runs once per fetched page and returns only that page's rows, in the
        // entity's section order.
        paging.execute(viewModel = this, fetchList = { repository.fetchTopicList(cursor = nextCursor) }, createItemViewModels = { entity, position ->
            topicListEntity = entity
            val list = mutableListOf<CollectionItemViewModel>()
            entity.topicSections.forEach { section ->

                when (section.sectionType) {
                    TopicSectionType.TOPICS_SECTION -> {
                        section as TopicsSectionEntity
                        // The previous heading may come from an earlier page.
                        if (latestTopicModuleTitle != section.title) {
                            latestTopicModuleTitle = section.title
                            list.add(TopicModuleTitleViewModel(section.title))
                        }
                        // Positions are 1-based within this section of this page: three topics get
                        // 1, 2 and 3.
                        list.addAll(section.topics.mapIndexed { actualPosition, topic ->
                            TopicItemViewModel(
                                entity = topic,
                                analytics = analytics,
                                position = actualPosition + 1
                            )
                        })
                    }
                    TopicSectionType.SUBSCRIBED_TOPICS_SECTION -> {
                        section as TopicsSubscribedSectionEntity
                        // The heading is added first and may be removed again below when the
                        // section yields no rows and has no subscribable topics.
                        list.add(TopicSubscribingModuleTitleViewModel(section))
                        // Rows are gathered here before joining list, so the last one can be
                        // inspected afterwards.
                        var subscribingItemList: MutableList<CollectionItemViewModel> = mutableListOf()
                        section.topics.forEachIndexed { actualPosition, topic ->
                            val item1: CollectionItemViewModel
                            val item2: CollectionItemViewModel?
                            val lastPost = topic.lastPost
                            // Each topic block ends with a divider: a topic without a last post is
                            // one row with a divider; with a post, the topic row has none and the
                            // post row below it carries it.
                            if (lastPost == null) {
                                item1 = TopicSubscribingItemViewModel(
                                    entity = topic,
                                    isNeedDivider = true,
                                    postSequenceId = null
                                )

                                item2 = null
                            } else {
                                item1 = TopicSubscribingItemViewModel(
                                    entity = topic,
                                    isNeedDivider = false,
                                    postSequenceId = null
                                )

                                item2 = TopicSubscribingLastPostViewModel(
                                    post = lastPost,
                                    nameId = topic.nameId,
                                    isSubscribe = true,
                                    analytics = analytics,
                                    selfLogic = selfLogic,
                                    isNeedDivider = true,
                                    alignmentPosition = actualPosition + 1
                                )
                            }
                            subscribingItemList += item1
                            item2?.let { subscribingItemList += it }
                        }
                        list.addAll(subscribingItemList)
                        // With nothing more to subscribe, no bottom row follows, so the last row
                        // loses its divider; otherwise a bottom row closes the section.
                        if (section.subscribableTopicCount == 0) {
                            if (subscribingItemList.isNotEmpty()) {
                                // list holds the same instances, so changing the flag here changes
                                // the row already added.
                                when (subscribingItemList.last()) {
                                    is TopicSubscribingItemViewModel -> (subscribingItemList.last() as TopicSubscribingItemViewModel).apply {
                                        isNeedDivider = false
                                    }
                                    is TopicSubscribingLastPostViewModel -> (subscribingItemList.last() as TopicSubscribingLastPostViewModel).apply {
                                        isNeedDivider = false
                                    }
                                }
                            // 最後にcellがなくても「Subscribed」のテキストviewを随時作ってるのでその場合領域作らない
                            } else {
                                // Drops the title added above. With no rows added after it, that
                                // title is the last row of the list.
                                list.removeAt(list.lastIndex)
                            }
                        } else {
                            list.add(TopicSubscribingModuleBottomViewModel(section))
                        }

                    }
                    // The card is built from selfLogic's property entity; other section types add
                    // nothing.
                    TopicSectionType.LEADING_CARD -> {
                        list.add(TopicLeadingCardModuleViewModel(
                            propertyEntity = selfLogic.propertyEntity
                        ))
                    }
                    else -> { }
                }
            }
            list
        }).catching(errorState) {
            val httpErrorType = it.httpErrorType
            if (httpErrorType is HttpErrorType.ErrorStatusCode) {
                isLoadingError.set(true)
                // Forbidden hides the refresh button and rethrows as a business-logic error built
                // from the response map's message and title, so the line that shows the button
                // again is not reached.
                if (httpErrorType.isForbidden()) {
                    refreshButtonIsShown.set(false)
                    val message = ApiErrorHandler.extractErrorMessage(httpErrorType.map)
                    val title = ApiErrorHandler.extractErrorTitle(httpErrorType.map)
                    throw HttpErrorTypeException(
                        HttpErrorType.BusinessLogicError(httpErrorType.throwable, message, title)
                    )
                }
            } else {
                isLoadingError.set(true)
            }
            // Every other error leaves the refresh button shown.
            refreshButtonIsShown.set(true)
            false
        }.launchIn(viewModelScope)
    }

    companion object {
        const val KEY_FROM = "fromKey"
    }

    private fun resetLatestTopicModuleTitle() {
        latestTopicModuleTitle = ""
    }
}
