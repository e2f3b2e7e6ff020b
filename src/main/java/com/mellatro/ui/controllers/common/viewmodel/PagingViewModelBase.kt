/*
 * Observable state shared by every paging view model.
 */
package com.mellatro.ui.controllers.common.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

interface PagingViewModelBase {
    val viewModels: ObservableArrayList<CollectionItemViewModel>
    /**
     * Loading flags track a normal load and a refresh load separately.
     */
    val isEmpty: ObservableField<Boolean>
    val isLoading: ObservableField<Boolean>
    val isLoadingForRefresh: ObservableField<Boolean>
}
