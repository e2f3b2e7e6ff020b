package com.mellatro.renewal.onefeed.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the FollowKeywordViewModel for a context; cast throws unless modelClass is
 * FollowKeywordViewModel.
 */
class FollowKeywordViewModelFactory(
    private val context: Context
) : ViewModelProvider.NewInstanceFactory() {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return requireNotNull(modelClass.cast(FollowKeywordViewModel(context)))
    }
}
