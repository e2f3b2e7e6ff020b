/*
 * Lazily returns the host activity's ViewModelStore, so view models made from a fragment share the
 * activity's scope.
 */
package com.mellatro.ui.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
