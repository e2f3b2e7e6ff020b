/*
 * Builds a FollowKeywordViewModel from the fragment's context for whichever class
 * ViewModelProvider requests.
 */
package com.mellatro.renewal.onefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.renewal.onefeed.viewmodel.FollowKeywordViewModel

class FollowKeywordViewModelFactory(
    private val fragment: OneFeedFragment
) : ViewModelProvider.NewInstanceFactory() {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // requireContext throws if the fragment is not attached; cast throws ClassCastException
        // for an incompatible modelClass.
        return requireNotNull(
            modelClass.cast(
                FollowKeywordViewModel(
                    fragment.requireContext()
                )
            )
        )
    }
}
