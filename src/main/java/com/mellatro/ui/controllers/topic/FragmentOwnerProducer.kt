/*
 * Function object that returns the same captured Fragment on every call.
 */
package com.mellatro.ui.controllers.topic

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
