/*
 * Holds the catalog news feed items for one feed type read from saved state. In init, the type
 * builds every item once from the analytics log cache, an analytics object, the user services and
 * a read-article use case. That use case runs in this view model's scope.
 */
package com.mellatro.ui.catalog.newsfeed

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.AnalyticsMockImpl
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.catalog.CatalogNewsFeedType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import javax.inject.Inject

class CatalogNewsFeedViewModel @Inject constructor(
    savedState: SavedStateHandle,
    userIcon: UserIcon,
    logCache: AnalyticsLogRepository,
    selfLogic: SelfLogicInterface,
    repository: NewsFeedRepository,
) : ViewModel() {
    companion object {
        const val KEY_NEWS_FEED_TYPE = "type"
    }

    /**
     * Throws IllegalArgumentException if the "type" entry is absent, so the caller must supply it.
     */
    val type: CatalogNewsFeedType =
        requireNotNull(savedState[KEY_NEWS_FEED_TYPE])

    val viewModels = ObservableArrayList<CollectionItemViewModel>()

    init {
        val readArticleUseCase = ReadArticleUseCase(repository, viewModelScope)
        // A new AnalyticsMockImpl is built for each view model here rather than injected, and it
        // is passed with the log cache.
        viewModels.addAll(
            type.generateItem(
                logCache,
                AnalyticsMockImpl(),
                selfLogic,
                userIcon,
                readArticleUseCase
            )
        )
    }
}
