/*
 * Hands back the same Fragment instance on every call.
 */
package com.mellatro.ui.controllers.menu

import androidx.fragment.app.Fragment

class RuleAndPrivacyPolicyFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
