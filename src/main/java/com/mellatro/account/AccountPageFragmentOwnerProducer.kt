/*
 * A function object that always returns the fragment it was built with.
 */
package com.mellatro.account

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class AccountPageFragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
