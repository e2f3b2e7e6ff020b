/*
 * Wraps one fragment in a function that hands that same fragment back on every call.
 */
package com.mellatro.ui.controllers.common

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
