/*
 * Relays a picked year through onSaveYear, and signals save or cancel by posting true to
 * executeSave or executeDismiss for an observing view.
 */
package com.mellatro.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class YearPickerViewModel: ViewModel() {
    val onSaveYear = MutableLiveData<Int>()
    val executeSave = MutableLiveData(false)
    val executeDismiss = MutableLiveData(false)

    fun postSaveYear(year: Int) { onSaveYear.postValue(year) }

    fun onClickSave() {
        executeSave.postValue(true)
    }

    fun onClickCancel() {
        executeDismiss.postValue(true)
    }
}
