/*
 * Supplies the host activity's ViewModelStore, resolved on each call. It throws if the fragment is
 * not attached to an activity.
 */
package com.mellatro.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class RequireActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
