/*
 * Builds the rows for the theme follow screen. On construction it wraps each theme from
 * selfLogic.feedTabs in a CategoryFollowListContentsViewModel. Every row shares this screen's
 * ApiErrorState and repository. The rows sit in an ObservableArrayList so that bound views see
 * them being inserted.
 */
package com.mellatro.ui.controllers.menu

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.mellatro.model.SelfLogicInterface
import com.mellatro.repository.SelfSettingsRepository
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState

import javax.inject.Inject

class CategoryFollowListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: SelfSettingsRepository,
    private val selfLogic: SelfLogicInterface
    ): ViewModel() {

    val viewModels = ObservableArrayList<CollectionItemViewModel>()

    init {
        initList()
    }

    private fun initList() {
        val viewModels = mutableListOf<CollectionItemViewModel>()
        selfLogic.feedTabs.forEach {
            viewModels.add(
                    CategoryFollowListContentsViewModel(
                            errorState = errorState,
                            selfSettingsRepository = repository,
                            themeEntity = it
                    )
            )
        }
        // The rows are collected in a local list and added with one addAll, so observers get a
        // single range-insert change instead of one per theme. An empty feedTabs adds nothing.
        this.viewModels.addAll(viewModels)
    }
}
