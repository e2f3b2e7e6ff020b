/*
 * Builds the row models once, at construction, from selfLogic.feedTabs. Every row shares
 * viewModelScope, so its follow requests are cancelled when this ViewModel is cleared, and every
 * row shares errorState, so failures reach the one handler the fragment subscribes.
 */
package com.mellatro.ui.controllers.menu

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.SelfLogicInterface
import com.mellatro.repository.SelfSettingsRepository
import com.mellatro.ui.coroutines.ApiErrorState
import javax.inject.Inject

class CategoryDisplayPreferenceViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: SelfSettingsRepository,
    private val selfLogic: SelfLogicInterface
) : ViewModel() {

    /**
     * Observable so the adapter is notified when rows are added.
     */
    val viewModels = ObservableArrayList<CategoryDisplayPreferenceContentsViewModel>()

    init {
        initList()
    }

    private fun initList() {
        val list = selfLogic.feedTabs
            .map {
                CategoryDisplayPreferenceContentsViewModel(
                    viewModelScope,
                    errorState,
                    repository,
                    it
                )
            }
        // Adds all rows in one batch; an empty feedTabs leaves the list empty.
        this.viewModels.addAll(list)
    }
}
