/*
 * Loads the members of one topic page by page and turns each returned section into a section view
 * model. The topic's name id comes from saved state, and the first page is requested as soon as
 * the view model is built. PagingExecutor drives every fetch, using this object's cursor, list and
 * loading flags through PagingViewModel. The last section title seen is kept across pages so that
 * a repeated title can be flagged.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.entity.topic.TopicMemberSectionEntity
import com.mellatro.model.valueobject.log.event.TopicMembersViewClose
import com.mellatro.model.valueobject.log.event.TopicMembersViewOpen
import com.mellatro.repository.TopicRepository
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.PagingExecutor
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject

class TopicDetailMemberListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: TopicRepository,
    private val usersConnectionRepository: UsersConnectionRepository,
    private val selfLogic: SelfLogicInterface,
    private val analytics: Analytics,
    private val paging: PagingExecutor,
) : ViewModel(), PagingViewModel {

    companion object {
        const val KEY_TOPIC_NAME_ID = "key_topic_name_id"
    }

    /**
     * Fails at construction with IllegalArgumentException if the launcher did not supply the topic
     * name id.
     */
    private val nameId = requireNotNull(savedState.get<String>(KEY_TOPIC_NAME_ID))

    /**
     * Passed to the repository on each fetch. Null requests the first page.
     */
    override var nextCursor: String? = null
    override val viewModels = ObservableArrayList<CollectionItemViewModel>()

    override val isEmpty = ObservableField<Boolean>(false)
    override val isLoading = ObservableField<Boolean>(false)
    override val isLoadingForRefresh = ObservableField<Boolean>(false)

    /**
     * Title of the previously built section. It starts as "", so a first section whose title is
     * also "" is already marked as duplicated.
     */
    private var latestTopicModuleTitle: String? = ""

    init {
        fetchList()
    }

    /**
     * The title memory is cleared before the paging reset so the first section of the reloaded
     * list is not compared with the last section of the old list.
     */
    fun onRefresh() {
        resetLatestTopicModuleTitle()
        paging.reset(this)
        paging.forPullRefresh = true

        fetchList()
    }

    /**
     * Only fetches when the view reports that the scroll position has reached the page-load point.
     * PagingExecutor decides whether a request is actually started.
     */
    fun onScrolled(isPageLoadPosition: Boolean) {
        paging.executeIfPageLoadPosition(isPageLoadPosition) {
            fetchList()
        }
    }

    fun sendOpenLog() {
        analytics.sendLog(TopicMembersViewOpen(nameId))
    }

    fun sendCloseLog() {
        analytics.sendLog(TopicMembersViewClose(nameId))
    }

    /**
     * The returned Flow runs in viewModelScope, so an unfinished request is cancelled when the
     * view model is cleared.
     */
    private fun fetchList() {
        paging.execute(
            viewModel = this,
            fetchList = { repository.fetchTopicMembers(nameId, nextCursor) },
            createItemViewModels = { response, _ ->
                val viewModelsList = response.topicMemberSections
                    .map(::makeTopicMemberSectionModuleViewModel)
                viewModelsList
            }
        ).launchIn(viewModelScope)
    }

    private fun makeTopicMemberSectionModuleViewModel(
        sectionEntity: TopicMemberSectionEntity
    ): TopicMemberSectionModuleViewModel {
        // Example: the titles "A", "A", "B" give false, true, false. This holds across page
        // boundaries too, so a section continuing on the next page is also flagged.
        val isDuplicateTitle = (latestTopicModuleTitle == sectionEntity.title)
        latestTopicModuleTitle = sectionEntity.title
        return TopicMemberSectionModuleViewModel(
            errorState = errorState,
            entity = sectionEntity,
            isModuleTitleDuplicated = isDuplicateTitle,
            scope = viewModelScope,
            usersConnectionRepository = usersConnectionRepository,
            selfLogic = selfLogic
        )
    }

    private fun resetLatestTopicModuleTitle() {
        latestTopicModuleTitle = ""
    }
}
