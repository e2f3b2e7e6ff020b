/*
 * Builds a FeedContextMenuViewModel from the fragment's context for whichever class
 * ViewModelProvider requests.
 */
package com.mellatro.renewal.onefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.renewal.onefeed.viewmodel.FeedContextMenuViewModel

class FeedContextMenuViewModelFactory(
    private val fragment: OneFeedFragment
) : ViewModelProvider.NewInstanceFactory() {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // requireContext throws if the fragment is not attached; cast throws ClassCastException
        // for an incompatible modelClass.
        return requireNotNull(
            modelClass.cast(
                FeedContextMenuViewModel(
                    fragment.requireContext()
                )
            )
        )
    }
}
