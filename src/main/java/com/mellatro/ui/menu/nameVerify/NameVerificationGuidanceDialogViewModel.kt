/*
 * Holds the guidance dialog's bound state and turns button clicks into true flags that the
 * fragment observes; nothing here sets the flags back to false.
 */
package com.mellatro.ui.menu.nameVerify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NameVerificationGuidanceDialogViewModel : ViewModel() {
    var executeButtonText = MutableLiveData<String>()
    val isChecked = MutableLiveData(false)
    val needShowCheckLayout = MutableLiveData(false)
    val executeDismiss = MutableLiveData(false)
    val executeVerify = MutableLiveData(false)

    fun setParams(needShowSkipLayout: Boolean) {
        needShowCheckLayout.postValue(needShowSkipLayout)
    }

    fun setDescription(text: String) {
        executeButtonText.value = text
    }

    fun onClickExecuteVerify() {
        executeVerify.postValue(true)
        // Dismiss is posted as well, so a verify click both opens the selection screen and closes
        // the dialog.
        executeDismiss.postValue(true)
    }

    fun onClickDoNotShowNext() {
        // Never null, because it starts as false and only booleans are written to it.
        val isCheckedValue = isChecked.value!!
        isChecked.value = !isCheckedValue
    }

    fun onClickLater() {
        executeDismiss.postValue(true)
    }
}
