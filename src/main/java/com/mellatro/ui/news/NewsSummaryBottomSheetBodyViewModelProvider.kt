/*
 * Function object that fetches the NewsSummaryBottomSheetBodyViewModel scoped to fragment,
 * building it from sheet's state only when that fragment's store has none yet.
 */
package com.mellatro.ui.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class NewsSummaryBottomSheetBodyViewModelProvider(
    private val fragment: Fragment,
    private val sheet: NewsSummaryBottomSheet
): () -> ViewModel {

    override fun invoke(): ViewModel {
        val factory = NewsSummaryBottomSheetBodyViewModelFactory(sheet)
        val type = NewsSummaryBottomSheetBodyViewModel::class.java
        return ViewModelProvider(fragment, factory).get(type)
    }
}
