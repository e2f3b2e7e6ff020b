/*
 * Supplies the host activity's default ViewModel factory, resolved on each call. Invoking it while
 * the fragment is not attached to an activity throws.
 */
package com.mellatro.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class RequireActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
