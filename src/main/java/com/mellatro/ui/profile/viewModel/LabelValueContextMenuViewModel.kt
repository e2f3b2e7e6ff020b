/*
 * Holds a label-value context menu's picks in three LiveData fields, and signals dismissal by
 * posting true to executeDismiss when cancel is clicked.
 */
package com.mellatro.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mellatro.model.LabelValueDto

class LabelValueContextMenuViewModel : ViewModel() {
    val onSelectJobCategory = MutableLiveData<LabelValueDto>()
    val onSelectIndustryCategory = MutableLiveData<LabelValueDto>()
    val onSelectGenderCategory = MutableLiveData<LabelValueDto>()
    val executeDismiss = MutableLiveData(false)

    fun onClickCancel() {
        executeDismiss.postValue(true)
    }
}
