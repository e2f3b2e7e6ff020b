/*
 * Forwards the year saved in the year picker dialog, unchanged, to the view model's postSaveYear.
 */
package com.mellatro.ui.profile.data

import com.mellatro.ui.profile.YearPickerBottomSheetDialogFragment
import com.mellatro.ui.profile.viewModel.YearPickerViewModel

class YearPickerViewModelHolder(
    private val viewModel: YearPickerViewModel
): YearPickerBottomSheetDialogFragment.YearPickerListener {
    override fun onSavedYear(year: Int) {
        viewModel.postSaveYear(year)
    }
}
