/*
 * Function object returning the fixed Fragment it was built with on every call.
 */
package com.mellatro.ui.controllers.likehistory

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
