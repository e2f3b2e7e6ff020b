/*
 * Loading-error screen state whose click actions default to doing nothing.
 */
package com.mellatro.ui.controllers.common.viewmodel

import androidx.databinding.ObservableField
import com.mellatro.ui.Action

interface LoadingErrorViewModel {
    fun onClickRefresh(): Action = Action { }
    fun onClickGoDownloadContents(): Action = Action { }
    val isLoadingError: ObservableField<Boolean>
    /**
     * Each read of these default getters builds a new field holding false, so an implementer has
     * to override them to keep a changeable value.
     */
    val refreshButtonIsShown: ObservableField<Boolean>
        get() = ObservableField(false)
    val downloadButtonIsShown: ObservableField<Boolean>
        get() = ObservableField(false)
}
