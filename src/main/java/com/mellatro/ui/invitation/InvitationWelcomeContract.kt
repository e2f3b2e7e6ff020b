/*
 * Declares the view and presenter for the token-bearing welcome screen: the presenter fetches the
 * organization for a token and logs in, and the view shows the organization, errors or navigation.
 */
package com.mellatro.ui.invitation

import com.mellatro.comm.dto.OrganizationMemberDto

interface InvitationWelcomeContract {
    interface View {
        fun showError(t: Throwable)
        fun showError(message: String? = null)
        fun hideError()
        fun onUpdateOrganization(dto: OrganizationMemberDto)
        fun gotoTop()
    }

    interface Presenter {
        fun fetchOrganization(invitationToken: String)
        fun login(mailAddress: String, password: String)
    }
}
