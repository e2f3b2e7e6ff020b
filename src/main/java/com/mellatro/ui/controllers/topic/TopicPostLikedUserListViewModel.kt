/*
 * Loads, page by page, the users that fetchUserLikedTopicPostList returns for one topic post and
 * turns each into a follow-status item in viewModels. The first page is requested on construction,
 * later pages come from onScrolled, and a full reload comes from onRefresh, all through the shared
 * PagingExecutor, which is given this object as its PagingViewModel. isEmpty follows the list's
 * contents, and the analytics events use the same name and sequence ids as the fetch.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.valueobject.log.event.TopicPostReactionMembersViewClose
import com.mellatro.model.valueobject.log.event.TopicPostReactionMembersViewOpen
import com.mellatro.repository.TopicRepository
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.PagingExecutor
import com.mellatro.ui.coroutines.toFlow
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TopicPostLikedUserListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: TopicRepository,
    private val usersConnectionRepository: UsersConnectionRepository,
    private val selfLogic: SelfLogicInterface,
    private val analytics: Analytics,
    private val paging: PagingExecutor,
    @Named("isUnitTest") isUnitTest: Boolean = false,
) : ViewModel(), PagingViewModel {

    companion object {
        const val KEY_TOPIC_NAME_ID = "key_name_id"
        const val KEY_POST_SEQUENCE_ID = "key_post_sequence_id"
        const val KEY_FROM = "key_from"
    }

    /**
     * Sent as the cursor of each fetch; it starts null, and onRefresh passes this view model to
     * paging.reset before fetching again.
     */
    override var nextCursor: String? = null
    override val viewModels: ObservableArrayList<CollectionItemViewModel> = ObservableArrayList()
    override val isEmpty: ObservableField<Boolean> = ObservableField(false)
    override val isLoading: ObservableField<Boolean> = ObservableField(false)
    override val isLoadingForRefresh: ObservableField<Boolean> = ObservableField(false)

    /**
     * The name and sequence keys must be in the saved state before construction; a missing one
     * throws IllegalArgumentException here. The origin key is optional.
     */
    private val nameId: String = requireNotNull(savedState[KEY_TOPIC_NAME_ID])
    private val postSequenceId: Int = requireNotNull(savedState[KEY_POST_SEQUENCE_ID])
    private val from: String? = savedState[KEY_FROM]

    /**
     * With isUnitTest set, neither the first fetch nor the emptiness tracking starts, so isEmpty
     * stays at its initial false.
     */
    init {
        if (!isUnitTest) {
            fetchList()
            // Each change to viewModels updates isEmpty; for example, a first page with zero users
            // leaves the list empty and sets it to true.
            viewModels.toFlow()
                    .onEach { isEmpty.set(it.isEmpty()) }
                    .launchIn(viewModelScope)
        }
    }

    /**
     * Reset runs before the flag is set and the fetch starts, so the reload begins from the
     * executor's reset state and is marked as a pull refresh.
     */
    fun onRefresh() {
        paging.reset(this)
        paging.forPullRefresh = true
        fetchList()
    }

    /**
     * isPageLoadPosition comes from the caller's scroll check, and the executor decides from it
     * whether to run fetchList.
     */
    fun onScrolled(isPageLoadPosition: Boolean) {
        paging.executeIfPageLoadPosition(isPageLoadPosition) { fetchList() }
    }

    fun sendOpenLog() {
        analytics.sendLog(TopicPostReactionMembersViewOpen(nameId, postSequenceId))
    }

    fun sendCloseLog() {
        analytics.sendLog(TopicPostReactionMembersViewClose(nameId, postSequenceId))
    }

    /**
     * Every item is built with a divider, and the last one then has it turned off: three users
     * give dividers on the first two only, and an empty page changes nothing. The flow runs in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    private fun fetchList() {
        paging.execute(
                viewModel = this,
                fetchList = { repository.fetchUserLikedTopicPostList(nameId, postSequenceId, nextCursor) },
                createItemViewModels = { it, _ ->
                    it.users.map { data ->
                        TopicUserFollowStatusItemViewModel(
                                errorState = errorState,
                                entity = data,
                                isNeedDivider = true,
                                scope = viewModelScope,
                                usersConnectionRepository = usersConnectionRepository,
                                selfLogic = selfLogic,
                        )
                    }.apply { lastOrNull()?.isNeedDivider = false }
                },
        ).launchIn(viewModelScope)
    }

}
