/*
 * Declares the view and presenter roles for logging in from the token-less welcome screen.
 */
package com.mellatro.ui.invitation

interface InvitationWelcomeCommonContract {
    interface View {
        fun showError(t: Throwable)
        fun showError(message: String? = null)
        fun hideError()
        fun gotoTop()
    }

    interface Presenter {
        fun login(mailAddress: String, password: String)
    }
}
