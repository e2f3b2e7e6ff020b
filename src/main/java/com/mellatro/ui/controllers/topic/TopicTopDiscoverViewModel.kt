/*
 * Backs the discover list of topics with cursor paging. It fetches pages from TopicRepository
 * through PagingExecutor, turns each page into item view models with dividers between them, and
 * exposes loading, empty and error flags for binding. Loading starts in init and continues from
 * onScrolled when the list reaches the page load position, while onRefresh resets paging and
 * numbering. alignmentPosition carries the running count of topics, so each item gets a one-based
 * position across pages, which the viewable logs report.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.TopicModalViewShowTrialModal
import com.mellatro.model.valueobject.log.event.TopicsFooterShowDiscoverTopic
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.Action
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.LoadingErrorViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.controllers.news.NewsFeedDividerItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.PagingExecutor
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

class TopicTopDiscoverViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: TopicRepository,
    private val analytics: Analytics,
    private val paging: PagingExecutor,
    private val logCache: AnalyticsLogRepository,
    private val selfLogicInterface: SelfLogicInterface
) : ViewModel(), PagingViewModel, LoadingErrorViewModel {

    companion object {
        const val KEY_FROM = "fromKey"
        /**
         * A page holding this many topics or fewer triggers an immediate request for the next page
         * while a cursor remains, without waiting for a scroll.
         */
        const val AUTO_PAGE_LOADING_THRESHOLD = 4
    }

    override var nextCursor: String? = null
    override val viewModels: ObservableArrayList<CollectionItemViewModel> = ObservableArrayList()
    override val isEmpty = ObservableField(false)
    override val isLoading = ObservableField(false)
    override val isLoadingForRefresh = ObservableField(false)
    override val isLoadingError = ObservableField(false)
    override val refreshButtonIsShown = ObservableField(true)

    /**
     * Count of topics added so far; the next page's items are numbered from this value plus one.
     */
    var alignmentPosition = 0

    /**
     * Screen the user came from, read from the saved state key, falling back to the menu view name
     * when the key is absent.
     */
    private val from = TransitionSourceManager.value {
        savedState.get<Any>(KEY_FROM)?.toString() ?: ScreenNameType.MENU_VIEW.name
    }

    var topicNameIdForPremiumPlanOpen = ""
    val topicSubscriptionLimit = selfLogicInterface.propertyEntity.topicSubscriptionLimit

    init {
        this.isLoading.set(true)
        fetchList()
    }

    /**
     * Resets paging before zeroing the count so the reloaded first page is numbered from 1 again,
     * and marks the load as a pull refresh.
     */
    fun onRefresh() {
        paging.reset(this)
        alignmentPosition = 0
        paging.forPullRefresh = true
        fetchList()
    }

    override fun onClickRefresh() = Action {
        onRefresh()
        isLoadingError.set(false)
    }

    /**
     * 購読上限到達での Trial モダーポップアップ表示 の Viewable ログ
     */
    fun sendShowTrialModalLog() {
        analytics.sendLog(
            TopicModalViewShowTrialModal(topicNameIdForPremiumPlanOpen, from, 0)
        )
    }

    /**
     * Sends a viewable log for each position that is visible when the list first lays out.
     */
    fun onReady(viewableItemPositionList: List<Int>) {
        viewableItemPositionList.forEach {
            sendViewableLog(it)
        }
    }

    fun onScrolled(isPageLoadPosition: Boolean, viewableItemPosition: Int?) {
        viewableItemPosition?.let {
            sendViewableLog(it)
        }
        paging.executeIfPageLoadPosition(isPageLoadPosition) {
            fetchList()
        }
    }

    /**
     * Only topic items are logged; header and divider entries fail the cast and are skipped. The
     * list index is passed along with the topic id.
     */
    private fun sendViewableLog(index: Int) {
        (viewModels[index] as? TopicDiscoverItemViewModel)?.let {
            logCache.sendViewableLog(
                ScreenNameType.TOPIC_LIST_VIEW,
                TopicsFooterShowDiscoverTopic(
                    topicNameId = it.topicNameId,
                    subscribing = it.isFollowing.get() ?: false,
                    alignmentPosition = it.position
                ),
                analytics,
                it.topicNameId,
                index
            )
        }
    }

    private fun fetchList() {
        paging.execute(
            viewModel = this@TopicTopDiscoverViewModel,
            fetchList = {
                repository.fetchTopicsDiscover(nextCursor)
            },
            createItemViewModels = { response, _ ->
                isLoading.set(false)

                val list = arrayListOf<CollectionItemViewModel>().apply {
                    // The explanation header and its divider are added only while the list is
                    // still empty, which is during the first page load.
                    if (viewModels.isEmpty()) {
                        add(
                            TopicsSubscribeExplanationItemViewModel(
                                response.followStatus,
                                selfLogicInterface.propertyEntity.topicSubscriptionLimit,
                                response.leadingCard
                            )
                        )
                        add(NewsFeedDividerItemViewModel())
                    }
                    // Each topic gets the position alignmentPosition + index + 1. For example,
                    // with 3 topics already shown, a page of two yields positions 4 and 5, and the
                    // count then becomes 5.
                    response.topics.forEachIndexed { index, item ->
                        add(
                            TopicDiscoverItemViewModel(
                                errorState,
                                item,
                                repository,
                                viewModelScope,
                                analytics,
                                selfLogicInterface,
                                alignmentPosition + index + 1
                            )
                        )
                        add(NewsFeedDividerItemViewModel())
                    }
                }

                if (response.topics.size <= AUTO_PAGE_LOADING_THRESHOLD && nextCursor != null) {
                    // topics の数が閾値以下なら次の Page要求
                    fetchList()
                }

                alignmentPosition += response.topics.size

                list
            }
        )
            .catching(errorState) {
                // A host-not-found failure shows the loading error view and returns true; any
                // other error returns false to catching.
                if (it.httpErrorType is HttpErrorType.CannotFindHost) {
                    isLoadingError.set(true)
                    return@catching true
                }

                return@catching false
            }
            .launchIn(viewModelScope)
    }

    /**
     * Posts a DownloadMovieEvent on the shared CoroutineBus for its collectors.
     */
    override fun onClickGoDownloadContents() = Action {
        CoroutineBus.send(DownloadMovieEvent())
    }
}
