/*
 * Factory that ignores the requested class and builds a NewsSummaryBottomSheetBodyViewModel from
 * the sheet's current state and the LinkLogic singleton.
 */
package com.mellatro.ui.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.logic.LinkLogic

internal class NewsSummaryBottomSheetBodyViewModelFactory(
    private val sheet: NewsSummaryBottomSheet
) : ViewModelProvider.NewInstanceFactory() {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // The sheet's properties are read when create runs, so requireContext needs the sheet
        // attached at that moment. A null position is passed as -1.
        return requireNotNull(
            modelClass.cast(
                NewsSummaryBottomSheetBodyViewModel(
                    sheet.requireContext(),
                    sheet.errorState,
                    sheet.newsArguments,
                    sheet.forbiddenReason,
                    sheet.additionalNewsLogParam,
                    sheet.cmpLogic,
                    LinkLogic.getInstance(),
                    sheet.adInfo,
                    sheet.newsModel,
                    sheet.isAdPick,
                    sheet.position ?: -1,
                    sheet.analytics,
                    sheet.type
                )
            )
        )
    }
}
