/*
 * Holds the paged like history list and the flags the screen binds to, and the first page is
 * fetched as soon as the object is built. PagingExecutor drives each fetch, reading nextCursor for
 * the repository and turning each page's modules into LikeHistoryItemViewModel rows. Pull to
 * refresh resets paging before fetching, while scrolling fetches more only at the load position.
 * Errors go to errorState, and an unlike removes the matching row without refetching.
 */
package com.mellatro.ui.controllers.likehistory

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto
import com.mellatro.repository.LikeHistoryRepository
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.PagingExecutor
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.legacy.utils.HtmlConverter

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn

class LikeHistoryViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val repository: LikeHistoryRepository,
    private val analytics: Analytics,
    private val userIcon: UserIcon,
    private val htmlConverter: HtmlConverter,
    private val headerManager: HeaderManager
) : ViewModel(), PagingViewModel {

    companion object{
        const val FROM = "from"
    }

    /**
     * Starts null; the current value is passed to the repository on every fetch.
     */
    override var nextCursor: String? = null
    private val paging = PagingExecutor()
    override val viewModels = ObservableArrayList<CollectionItemViewModel>()
    override val isEmpty = ObservableField(false)
    override val isLoading = ObservableField(false)
    override val isLoadingForRefresh = ObservableField(false)

    init {
        fetchList()
    }

    fun onRefresh() {
        // The reset runs before the flag is set, so the fetch below is the one marked as a pull
        // refresh.
        paging.reset(this)
        paging.forPullRefresh = true
        fetchList()
    }

    fun onScrolled(isPageLoadPosition: Boolean) {
        paging.executeIfPageLoadPosition(isPageLoadPosition) { fetchList() }
    }

    /**
     * Only an unlike removes a row; the first row with the same newsId and userId is removed, and
     * with no match nothing changes.
     */
    fun removeFromListIfNeeded(newsId: Int, userId: Int, isLiked: Boolean) {
        if (isLiked) return
        val model = viewModels
            .filterIsInstance<LikeHistoryItemViewModel>()
            .firstOrNull{ it.newsId == newsId && it.userId == userId} ?: return
        viewModels.remove(model)
    }

    private fun fetchList() {
            paging
                .execute(
                    viewModel = this,
                    fetchList = { repository.fetchLikeHistory(nextCursor) },
                    createItemViewModels = { result, _ ->
                        result
                            .modules
                            .map { LikeHistoryItemViewModel(it as FeaturedCommentModuleDto, analytics, userIcon, htmlConverter, headerManager) }
                    }
                )
                .catching(errorState)
                .launchIn(viewModelScope)
        }
}
