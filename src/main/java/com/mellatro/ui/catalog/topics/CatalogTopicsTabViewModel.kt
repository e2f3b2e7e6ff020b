/*
 * Builds a catalog topics tab's item list once, when the view model is created. The tab type comes
 * from the saved state, and its generated items fill an observable list that the bound layout can
 * watch.
 */
package com.mellatro.ui.catalog.topics

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CatalogTopicsTabViewModel @Inject constructor(
    errorState: ApiErrorState,
    private val savedState: SavedStateHandle,
    repository: TopicRepository,
    userIcon: UserIcon,
    analytics: Analytics,
    selfLogicInterface: SelfLogicInterface
) : ViewModel() {

    // The tab type must be supplied through the saved state arguments
    val type: CatalogTopicsTabType = requireNotNull(savedState[KEY_NEWS_FEED_TYPE])

    /**
     * This is declared after type so that type is already assigned when this initializer runs. The
     * items get viewModelScope and are never rebuilt afterwards.
     */
    val viewModels = ObservableArrayList<CollectionItemViewModel>().apply {
        addAll(
            type.generateItem(
                userIcon,
                repository,
                errorState,
                viewModelScope,
                analytics,
                selfLogicInterface
            )
        )
    }

    companion object {
        /**
         * The fragment's arguments must hold a CatalogTopicsTabType under this key, or
         * requireNotNull throws during construction.
         */
        const val KEY_NEWS_FEED_TYPE = "type"
    }
}
