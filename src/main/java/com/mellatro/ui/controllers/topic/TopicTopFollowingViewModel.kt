/*
 * Backs a paged list of posts from followed topics. fetchList hands PagingExecutor a loader that
 * calls TopicRepository with nextCursor, plus a builder that turns each post into a numbered item
 * followed by a divider. The view model's observable fields and its viewModels list are what
 * PagingExecutor and the screen share. The first page loads from init. onRefresh resets paging and
 * the position counter before fetching again, and the scroll callbacks both log visible items and
 * trigger further pages.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.model.Analytics
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.TopicsFooterShowFollowingPost
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.model.valueobject.type.TopicDiscoverEventType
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
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.PagingExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

class TopicTopFollowingViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: TopicRepository,
    private val analytics: Analytics,
    private val paging: PagingExecutor,
    private val logCache: AnalyticsLogRepository
) : ViewModel(), PagingViewModel, LoadingErrorViewModel {

    //region PagingViewModel
    override val viewModels = ObservableArrayList<CollectionItemViewModel>()
    /**
     * Sent with every fetchTopicsFollowingPosts call; it is a var from PagingViewModel, and this
     * class never assigns it itself.
     */
    override var nextCursor: String? = null

    private val isEmptyField = ObservableField<Boolean>(false)
    override val isEmpty get() = isEmptyField

    private val isLoadingField = ObservableField<Boolean>(false)
    override val isLoading get() = isLoadingField

    private val isLoadingForRefreshField = ObservableField<Boolean>(false)
    override val isLoadingForRefresh get() = isLoadingForRefreshField

    //endregion

    //region LoadingErrorViewModel
    private val isLoadingErrorField = ObservableField<Boolean>(false)
    override val isLoadingError get() = isLoadingErrorField
    private val refreshButtonIsShownField = ObservableField<Boolean>(true)
    override val refreshButtonIsShown get() = refreshButtonIsShownField
    //endregion

    var alignmentPosition = 0
    /**
     * When the saved state has no KEY_FROM entry this falls back to the TOPICS_FOOTER name; any
     * stored value is turned into a string with toString.
     */
    private val from = TransitionSourceManager.value {
        savedState.get<Any>(KEY_FROM)?.toString() ?: ScreenNameType.TOPICS_FOOTER.name
    }

    /**
     * isLoading is raised before the first fetch and is only cleared inside createItemViewModels,
     * once a response arrives.
     */
    init {
        isLoading.set(true)
        fetchList()
    }

    /**
     * Resetting alignmentPosition to 0 makes numbering restart at 1 for the refreshed first page.
     * forPullRefresh is set before fetchList so that this fetch runs as a pull refresh.
     */
    fun onRefresh() {
        paging.reset(this)
        alignmentPosition = 0
        paging.forPullRefresh = true
        fetchList()
    }

    /**
     * The error flag is cleared after the refresh has been started.
     */
    override fun onClickRefresh() = Action {
        this.onRefresh()
        this.isLoadingError.set(false)
    }

    fun onReady(viewableItemPositionList: List<Int>) {
        viewableItemPositionList.forEach {
            sendViewableLog(it)
        }
    }

    /**
     * A null position skips logging. fetchList is passed to executeIfPageLoadPosition together
     * with isPageLoadPosition.
     */
    fun onScrolled(isPageLoadPosition: Boolean, viewableItemPosition: Int?) {
        viewableItemPosition?.let { sendViewableLog(it) }
        paging.executeIfPageLoadPosition(isPageLoadPosition) { fetchList() }
    }

    /**
     * index is used directly on viewModels, so it must be a valid list index. Divider entries fail
     * the type check and are never logged.
     */
    private fun sendViewableLog(index: Int) {
        val item = viewModels[index]
        if (item is TopicFollowingItemViewModel) {
            logCache.sendViewableLog(
                ScreenNameType.TOPIC_LIST_VIEW,
                TopicsFooterShowFollowingPost(topicNameId = item.topicNameId,
                    postSequenceId = item.postSequenceId,
                    alignmentPosition = item.position),
                analytics,
                item.topicNameId,
                index
            )
        }
    }

    /**
     * Example: with alignmentPosition 0 and three posts, the items get positions 1, 2 and 3, six
     * entries are produced, and alignmentPosition becomes 3, so the next page starts at 4.
     */
    private fun fetchList() {
        paging.execute(
            viewModel = this,
            fetchList = {
                repository.fetchTopicsFollowingPosts(nextCursor)
            },
            createItemViewModels = { response, _ ->
                isLoading.set(false)
                val items = mutableListOf<CollectionItemViewModel>()
                response.posts.forEachIndexed { index, it ->
                    items.add(
                        TopicFollowingItemViewModel(it, analytics, index + alignmentPosition + 1)
                    )
                    // Because each post takes two list slots, an item's index in viewModels
                    // differs from its position number.
                    items.add(NewsFeedDividerItemViewModel())
                }
                alignmentPosition += response.posts.size
                items
            }
        ).catching(errorState) {
            (it.httpErrorType is HttpErrorType.CannotFindHost).also { cannotFindHost ->
                if (cannotFindHost) {
                    // Only a CannotFindHost error sets the loading-error flag here; other error
                    // types leave it unchanged.
                    isLoadingError.set(true)
                }
            }
        }.launchIn(viewModelScope)

    }

    override fun onClickGoDownloadContents() = Action {
        CoroutineBus.send(DownloadMovieEvent())
    }

    fun onClickToDiscover() = Action {
        CoroutineBus.send(
            TopicDiscoverEventType()
        )
    }

    companion object {
        /**
         * Saved-state key read when computing from.
         */
        const val KEY_FROM = "fromKey"
    }

}
