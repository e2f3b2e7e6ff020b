/*
 * Returns the same captured Fragment on every invocation, wherever a Fragment-producing function
 * is required.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment)
    : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
