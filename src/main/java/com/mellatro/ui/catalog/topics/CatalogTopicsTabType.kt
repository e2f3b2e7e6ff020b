/*
 * Lists the catalog topics tabs and sends each tab's title, labels, view holder name and items to
 * its own item view model class. Every call builds a fresh item view model instance and forwards
 * to it, so no state is kept between calls. generateItem passes its six dependencies unchanged to
 * getDisplayItem, and the tab view model calls it once to fill its item list.
 */
package com.mellatro.ui.catalog.topics

import android.content.Context
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.catalog.model.CatalogTopicsTabDiscoverItemViewModel
import com.mellatro.ui.catalog.model.CatalogTopicsTabFollowingItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import kotlinx.coroutines.CoroutineScope

enum class CatalogTopicsTabType {
    /**
     * Backed by CatalogTopicsTabFollowingItemViewModel, with getLabels mapped to its
     * getListLabels.
     */
    TOPICS_FOLLOWING {
        override fun getTitle(context: Context): String {
            return CatalogTopicsTabFollowingItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopicsTabFollowingItemViewModel().getListLabels(context)
        }

        override fun getViewHolderName(): String {
            return CatalogTopicsTabFollowingItemViewModel().getViewHolderName()
        }

        // Each constant returns the CatalogTopicsTabCategory constant of the same name.
        override fun getCategory(): CatalogTopicsTabCategory {
            return CatalogTopicsTabCategory.TOPICS_FOLLOWING
        }

        override fun generateItem(
            userIcon: UserIcon,
            repository: TopicRepository,
            errorState: ApiErrorState,
            scope: CoroutineScope,
            analytics: Analytics,
            selfLogicInterface: SelfLogicInterface
        ): List<CollectionItemViewModel> {
            return CatalogTopicsTabFollowingItemViewModel().getDisplayItem(
                userIcon,
                repository,
                errorState,
                scope,
                analytics,
                selfLogicInterface
            )
        }
    },
    /**
     * Works like TOPICS_FOLLOWING but uses CatalogTopicsTabDiscoverItemViewModel in place of the
     * following item view model.
     */
    TOPICS_DISCOVER {
        override fun getTitle(context: Context): String {
            return CatalogTopicsTabDiscoverItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopicsTabDiscoverItemViewModel().getListLabels(context)
        }

        override fun getViewHolderName(): String {
            return CatalogTopicsTabDiscoverItemViewModel().getViewHolderName()
        }

        override fun getCategory(): CatalogTopicsTabCategory {
            return CatalogTopicsTabCategory.TOPICS_DISCOVER
        }

        override fun generateItem(
            userIcon: UserIcon,
            repository: TopicRepository,
            errorState: ApiErrorState,
            scope: CoroutineScope,
            analytics: Analytics,
            selfLogicInterface: SelfLogicInterface
        ): List<CollectionItemViewModel> {
            return CatalogTopicsTabDiscoverItemViewModel().getDisplayItem(
                userIcon,
                repository,
                errorState,
                scope,
                analytics,
                selfLogicInterface
            )
        }
    };

    /**
     * Each constant implements these, so callers can use a tab type without knowing which item
     * view model class stands behind it.
     */
    abstract fun getTitle(context: Context): String
    abstract fun getLabels(context: Context): List<String>
    abstract fun getViewHolderName(): String
    abstract fun getCategory(): CatalogTopicsTabCategory
    /**
     * The caller's coroutine scope is passed on as it is, and the tab view model supplies its
     * viewModelScope.
     */
    abstract fun generateItem(
        userIcon: UserIcon,
        repository: TopicRepository,
        errorState: ApiErrorState,
        scope: CoroutineScope,
        analytics: Analytics,
        selfLogicInterface: SelfLogicInterface
    ): List<CollectionItemViewModel>

    companion object {
        // Returns every constant in declaration order, so following comes before discover, and a
        // new constant appears here on its own at its declared position.
        fun getItems(): List<CatalogTopicsTabType> {
            return values().asList()
        }
    }
}
