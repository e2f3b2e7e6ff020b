/*
 * Function object that returns the same fragment it was built with on every call.
 */
package com.mellatro.notification

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
