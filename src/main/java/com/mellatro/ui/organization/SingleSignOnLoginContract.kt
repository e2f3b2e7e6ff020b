/*
 * Defines the calls between the SSO login screen and the object driving it. The fragment forwards
 * lifecycle, click and SSO-result events through Presenter, and results come back through View as
 * data, a web view URL, errors, progress or login success.
 */
package com.mellatro.ui.organization

import com.mellatro.model.OrganizationDto
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.entity.common.SelfEntity

interface SingleSignOnLoginContract {

    interface View {

        fun showWebView(singleSignOnUrl: String)
        fun showError(errorMessage: String)
        fun showError(e: Throwable)

        /**
         * 所属組織のデータをバインド
         */
        fun bindData(organizationDto: OrganizationDto)

        /**
         * Self情報取得完了
         */
        fun loginSuccess(result: SelfEntity)
        fun showProgress()
    }

    interface Presenter {
        fun onViewCreated()
        fun clickLogin()
        /**
         * Receives the result reported by the web view once the SSO page finishes.
         */
        fun singleSingOn(singleSignOnLoginResult: SingleSignOnLoginResult)
    }
}
