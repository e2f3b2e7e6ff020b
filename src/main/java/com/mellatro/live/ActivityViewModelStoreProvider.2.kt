package com.mellatro.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * Uses the activity's store, so view models are shared across its fragments.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
