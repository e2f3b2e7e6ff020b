/*
 * Loads one archive category's news list page by page for the fragment's bindings. The community
 * and category id come from saved state in init, which also starts the first fetch. onRefresh and
 * onScrolled fetch again through PagingExecutor, which works with nextCursor, the observable flags
 * and the viewModels list declared here. Each page becomes card view models whose type depends on
 * the category's display type.
 */
package com.mellatro.ui.controllers.enterprise.archive

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.entity.enterprise.ArchiveCategorizedNewsListEntity
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.log.EnterpriseArchiveLogType
import com.mellatro.repository.EnterpriseArchiveRepository
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.PagingExecutor
import com.mellatro.ui.coroutines.catching

import kotlinx.coroutines.flow.launchIn

import javax.inject.Inject

class ArchiveCategorizedNewsListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: EnterpriseArchiveRepository,
    private val headerManager: HeaderManager,
    private val analytics: Analytics,
    private val paging: PagingExecutor
) : ViewModel(), PagingViewModel {

    companion object {
        const val KEY_COMMUNITY = "community"
        const val KEY_CATEGORY_ID = "categoryIdKey"
        const val FROM = "from"
    }

    /**
     * Starts null and is passed as the cursor to fetchArchiveNews on each fetch.
     */
    override var nextCursor: String? = null

    override val viewModels: ObservableArrayList<CollectionItemViewModel> = ObservableArrayList()

    override val isEmpty: ObservableField<Boolean> = ObservableField(false)

    override val isLoading: ObservableField<Boolean> = ObservableField(false)

    override val isLoadingForRefresh: ObservableField<Boolean> = ObservableField(false)

    private val communityEntity: CommunityEntity
    fun getCommunityEntity() = communityEntity
    private val categoriesId: Int
    fun getCategoriesId() = categoriesId

    val categoryName = ObservableField("")

    init {
        // Both values must be present, because the !! operator throws when the screen is opened
        // without them.
        communityEntity = savedState.get<CommunityEntity>(KEY_COMMUNITY)!!
        categoriesId = savedState.get<Int>(KEY_CATEGORY_ID)!!
        fetchList()
    }

    fun onRefresh() {
        // Paging is reset first and forPullRefresh is set afterwards, so the flag applies to the
        // fetch that follows.
        paging.reset(this)
        paging.forPullRefresh = true
        fetchList()
    }

    fun onScrolled(isPageLoadPosition: Boolean) {
        // Fetches only when PagingExecutor accepts isPageLoadPosition as a page-load position.
        paging.executeIfPageLoadPosition(isPageLoadPosition) {
            fetchList()
        }
    }

    private fun fetchList() {
        // catching routes errors to errorState, and the flow runs in viewModelScope, so it stops
        // when the view model is cleared.
        paging.execute(viewModel = this, fetchList = {
            repository.fetchArchiveNews(communityEntity.organizationId!!, categoriesId, nextCursor)
        }, createItemViewModels = { data, size ->
            if (categoryName.get().isNullOrEmpty()) {
                categoryName.set(data.categoryName)
            }
            data.discussions.map { discussion ->
                if (data.categoryType == ArchiveCategorizedNewsListEntity.CardDisplayType.IMAGE) {
                    ArchiveFeaturedItemViewModel(
                        communityEntity = communityEntity,
                        categoryId = data.categoryId,
                        entity = discussion,
                        fromType = EnterpriseArchiveLogType.CommunityArchiveCategoryDetail,
                        headerManager = headerManager,
                        analytics = analytics,
                        innerIndex = size,
                        moduleIndex = null
                    )
                } else {
                    ArchiveCategoryItemViewModel(
                        communityEntity = communityEntity,
                        categoryId = data.categoryId,
                        entity = discussion,
                        fromType = EnterpriseArchiveLogType.CommunityArchiveCategoryDetail,
                        headerManager = headerManager,
                        analytics = analytics,
                        innerIndex = size,
                        moduleIndex = null
                    )
                }
            }
        }).catching(errorState).launchIn(viewModelScope)
    }

}
