/*
 * Launches the activity whose intent toDeleteAccount.route builds from the fragment's context and
 * Unit.
 */
package com.mellatro.ui.controllers.menu

internal fun RuleAndPrivacyPolicyFragment.routeToDeleteAccount() {
    requireActivity().startActivity(toDeleteAccount.route(requireContext(), Unit))
}
