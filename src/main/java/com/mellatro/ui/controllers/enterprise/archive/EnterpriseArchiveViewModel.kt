/*
 * Drives the enterprise community archive screen. It loads the archive's modules for the
 * community's organization through a paging executor and turns each module into one of three
 * module view models, chosen by its type. Fetching starts once at construction and runs again on
 * pull-to-refresh, on retry, or when scrolling reaches the page-load position. While building
 * items it updates per-type emptiness flags that the layout can bind to. It raises its own
 * loading-error flag only when the host cannot be found.
 */
package com.mellatro.ui.controllers.enterprise.archive

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.entity.enterprise.ArchiveAllCategoriesModuleEntity
import com.mellatro.model.entity.enterprise.ArchiveCategoryModuleEntity
import com.mellatro.model.entity.enterprise.ArchiveFeaturedModuleEntity
import com.mellatro.model.entity.enterprise.ArchiveModuleType
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.log.EnterpriseArchiveLogType
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.repository.EnterpriseArchiveRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.LoadingErrorViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.PagingExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

class EnterpriseArchiveViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: EnterpriseArchiveRepository,
    private val headerManager: HeaderManager,
    private val analytics: Analytics,
    private val paging: PagingExecutor,
) : ViewModel(), PagingViewModel, LoadingErrorViewModel {

    /**
     * Cursor for the next page. The fetch lambda reads it each time it runs, so fetchInformation
     * receives whatever value it holds at that moment.
     */
    override var nextCursor: String? = null

    override val viewModels = ObservableArrayList<CollectionItemViewModel>()
    override val isEmpty = ObservableField(false)
    override val isLoading = ObservableField(false)
    override val isLoadingForRefresh = ObservableField(false)
    override val isLoadingError = ObservableField(false)
    /**
     * Read once at construction. The !! throws if the SavedStateHandle holds no CommunityEntity
     * under KEY_COMMUNITY, so the screen must be opened with one.
     */
    val communityEntity = savedState.get<CommunityEntity>(KEY_COMMUNITY)!!
    /**
     * These four flags change only when a page containing a module of the matching type is built.
     * The three empty flags start true until then.
     */
    val isSingleFeatured = ObservableField(false)
    val isEmptyFeatured = ObservableField(true)
    val isEmptyCategory = ObservableField(true)
    val isEmptyCategories = ObservableField(true)

    /**
     * Throws at construction if the community has no organizationId. Every fetch uses this value.
     */
    val organizationId = communityEntity.organizationId!!

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay after the fields that fetchList reads.
     */
    init {
        fetchList()
    }

    companion object {
        const val KEY_COMMUNITY = "communityEntity"
    }

    fun onRefresh() {
        paging.reset(this)
        // Set after reset(this), so reset cannot clear it before the refetch.
        paging.forPullRefresh = true
        fetchList()
    }

    fun onScrolled(isPageLoadPosition: Boolean) {
        paging.executeIfPageLoadPosition(isPageLoadPosition) { fetchList() }
    }

    override fun onClickGoDownloadContents() = Action {
        CoroutineBus.send(DownloadMovieEvent())
    }

    override fun onClickRefresh() = Action {
        onRefresh()
        isLoadingError.set(false)
    }

    /** 一覧情報を取得する */
    private fun fetchList() {
        val flow = paging.execute(
            viewModel = this,
            fetchList = { repository.fetchInformation(organizationId, nextCursor) },
            createItemViewModels = { entity, cursor ->
                mutableListOf<CollectionItemViewModel>().apply {
                    // Local to each run of the builder, so numbering restarts on every page. It is
                    // incremented before each add, which makes indices 1-based in response order.
                    // For example, FEATURED, CATEGORY and CATEGORIES modules get 1, 2 and 3.
                    var moduleIndex = 0
                    entity.modules.forEach { moduleEntity ->
                        when (moduleEntity.moduleType) {
                            ArchiveModuleType.FEATURED -> {
                                // Each branch's cast throws ClassCastException if moduleType and
                                // the entity's concrete class disagree.
                                moduleEntity as ArchiveFeaturedModuleEntity
                                // When a page has several FEATURED modules, these flags describe
                                // the last one. isSingleFeatured is true only for exactly one
                                // discussion.
                                isEmptyFeatured.set(moduleEntity.discussions.isNullOrEmpty())
                                isSingleFeatured.set(moduleEntity.discussions.size == 1)
                                moduleIndex++
                                add(
                                    ArchiveFeaturedModuleViewModel(
                                        communityEntity,
                                        moduleEntity,
                                        headerManager,
                                        analytics,
                                        moduleIndex
                                    )
                                )
                            }
                            ArchiveModuleType.CATEGORY -> {
                                moduleEntity as ArchiveCategoryModuleEntity
                                isEmptyCategory.set(moduleEntity.discussions.isNullOrEmpty())
                                moduleIndex++
                                add(
                                    ArchiveCategoryModuleViewModel(
                                        communityEntity,
                                        moduleEntity,
                                        EnterpriseArchiveLogType.CommunityArchiveCategorySeeMore,
                                        headerManager,
                                        analytics,
                                        moduleIndex
                                    )
                                )
                            }
                            ArchiveModuleType.CATEGORIES -> {
                                moduleEntity as ArchiveAllCategoriesModuleEntity
                                isEmptyCategories.set(moduleEntity.categories.isNullOrEmpty())
                                moduleIndex++
                                add(
                                    ArchiveAllCategoriesModuleViewModel(
                                        communityEntity,
                                        moduleEntity,
                                        analytics,
                                        moduleIndex
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )

        // The handler sets isLoadingError and returns true only for CannotFindHost, and returns
        // false for every other error. launchIn(viewModelScope) ties the collection to this
        // ViewModel, so it is cancelled when the ViewModel is cleared.
        flow.catching(errorState = errorState) {
            if (it.httpErrorType is HttpErrorType.CannotFindHost) {
                isLoadingError.set(true)
                true
            } else false
        }.launchIn(viewModelScope)
    }
}
