/*
 * Holds the news feed section items for one list type taken from saved state. In init, the type
 * builds all items once from the user services and a read-article use case. That use case is given
 * viewModelScope, so any work it launches there ends when the view model is cleared.
 */
package com.mellatro.ui.catalog.newsfeed

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.catalog.CatalogNewsFeedSectionListTypeType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import javax.inject.Inject

class CatalogNewsFeedSectionListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    repository: NewsFeedRepository,
) : ViewModel() {
    companion object {
        const val KEY_NEWS_FEED_SECTION_LIST_TYPE = "type"
    }

    /**
     * requireNotNull throws IllegalArgumentException when the "type" entry is missing, so a screen
     * opened without that argument fails at once.
     */
    val type: CatalogNewsFeedSectionListTypeType =
        requireNotNull(savedState[KEY_NEWS_FEED_SECTION_LIST_TYPE])

    /**
     * Observable so data-bound views are notified of changes; this class fills it only in init.
     */
    val viewModels = ObservableArrayList<CollectionItemViewModel>()

    init {
        val readArticleUseCase = ReadArticleUseCase(repository, viewModelScope)
        viewModels.addAll(type.generateItem(selfLogic, userIcon, readArticleUseCase))
    }
}
