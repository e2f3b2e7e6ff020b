/*
 * Returns the same fragment instance on every call to this producer function.
 */
package com.mellatro.ui.controllers.topic

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
