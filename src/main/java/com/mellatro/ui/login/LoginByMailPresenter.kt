/*
 * Forwards the two entry-screen button clicks directly to the view's matching navigation methods.
 */
package com.mellatro.ui.login

class LoginByMailPresenter(
    private val view: LoginByMailContract.View
) : LoginByMailContract.Presenter {

    override fun clickCreateAccount() {
        view.moveCreateAccountByEMailActivity()
    }

    override fun clickLogin() {
        view.moveLoginByMailLoginActivity()
    }
}
