/*
 * Creates the EditorsTabViewModel for one tab, giving it the view, a composition fetcher keyed by
 * the tab's editorsCompositionId, and the NewsLogic singleton.
 */
package com.mellatro.ui.editors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.comm2.EditorsCompositionComm2
import com.mellatro.logic.NewsLogic
import com.mellatro.model.TabDto

class EditorsTabViewModelFactory(
    val view: EditorsTabContract.View,
    val tab: TabDto
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Throws when the tab has no editorsCompositionId; modelClass is not consulted, and the result
     * is cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val editorsCompositionId =
            tab.editorsCompositionId ?: throw Exception("editorsCompositionId must not be null")
        return EditorsTabViewModel(
            view,
            editorsCompositionId,
            EditorsCompositionComm2(editorsCompositionId),
            NewsLogic.getInstance()
        ) as T
    }

}
