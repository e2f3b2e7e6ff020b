/*
 * Handles a real name profile update by fetching the self user again and storing it as a UserModel
 * in the view model's local cache.
 */
package com.mellatro.view.model

import androidx.lifecycle.viewModelScope
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.type.RealNameProfileUpdateEvent
import com.mellatro.ui.coroutines.catching
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class RealNameProfileUpdateCollector(private val viewModel: MainViewModel) : FlowCollector<RealNameProfileUpdateEvent> {
    override suspend fun emit(value: RealNameProfileUpdateEvent) {
        // launchIn starts collection in viewModelScope, so emit returns at once instead of waiting
        // for the fetch.
        viewModel.selfRepository
            .get()
            .onEach {
                viewModel.updateLocalCache(UserModel.convertFromUserEntity(it.self))
            }
            .catching(viewModel.errorState)
            .launchIn(viewModel.viewModelScope)
    }
}
