/*
 * Declares the two mail-entry taps the presenter handles and the two screens the view opens.
 */
package com.mellatro.ui.login

interface LoginByMailContract {
    interface View {
        fun moveCreateAccountByEMailActivity()
        fun moveLoginByMailLoginActivity()
    }

    interface Presenter {
        fun clickCreateAccount()
        fun clickLogin()
    }
}
