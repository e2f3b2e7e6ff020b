/*
 * Runs the company single sign-on login screen as its presenter. onViewCreated fetches the
 * organization data in the ViewModel scope, keeps its sign-on URL and binds the data to the view,
 * and clickLogin later opens that URL in a web view. The web login's outcome comes back through
 * singleSingOn. It logs a register or login analytics event, stores the session key, then asks
 * selfLogic to authenticate. On success it caches the user entity and user name, rebuilds the
 * system properties and tells the view the login succeeded.
 */
package com.mellatro.ui.organization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.facebook.FacebookSdk
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.OrganizationComm2
import com.mellatro.content.SystemProperties
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.SelfLogic
import com.mellatro.model.AppConfig
import com.mellatro.model.CookieManager
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.repository.AuthRepository
import com.mellatro.tracking.action.impl.LoginSso
import com.mellatro.tracking.action.impl.RegisterSso

import kotlinx.coroutines.launch

class SingleSignOnViewModel(
    private val view: SingleSignOnLoginContract.View,
    private val organizationComm2: OrganizationComm2,
    private val selfLogic: SelfLogic,
    private val foundationDataLogic: FoundationDataLogic,
    private val authRepository: AuthRepository,
    private val cookieManager: CookieManager,
    private val appConfig: AppConfig,
) : ViewModel(), SingleSignOnLoginContract.Presenter {

    /**
     * Holds the empty string until the fetch in onViewCreated completes, so a clickLogin before
     * then passes the empty string to the web view.
     */
    private var singleSignOnUrl: String = ""

    override fun onViewCreated() {
        viewModelScope.launch {
            val dto = organizationComm2.get()
            // The qualified this is needed because a bare this inside launch refers to the
            // coroutine scope, not this ViewModel.
            this@SingleSignOnViewModel.singleSignOnUrl = dto.singleSignOnUrl
            view.bindData(dto)
        }
    }

    override fun clickLogin() {
        view.showWebView(this.singleSignOnUrl)
    }

    override fun singleSingOn(singleSignOnLoginResult: SingleSignOnLoginResult) {
        // Any non-empty error message ends handling here, so no analytics event is sent, no
        // session key is stored and no authentication is attempted.
        if (singleSignOnLoginResult.errorMessage.isNotEmpty()) {
            view.showError(singleSignOnLoginResult.errorMessage)
            return
        }
        if (singleSignOnLoginResult.register) {
            // 会社SSO新規登録完了時送信
            MellaTroApplication.getInstance().analytics.sendLog(RegisterSso(appConfig.organizationId(), singleSignOnLoginResult.userId), false)
        } else {
            // 会社SSO 既存ユーザー ログイン完了時送信
            MellaTroApplication.getInstance().analytics.sendLog(LoginSso(appConfig.organizationId(), singleSignOnLoginResult.userId), false)
        }

        view.showProgress()
        // Cookie保持
        cookieManager.addSessionKey(singleSignOnLoginResult.sessionId)

        // SelfLogicから自身の情報を取得
        selfLogic.authenticate(object : LogicListener<SelfEntity> {

            override fun onSuccess(entity: SelfEntity?) {
                // With a null entity the method returns without caching anything or notifying the
                // view.
                if (entity == null) {
                    return
                }
                // 自身の情報をcache
                foundationDataLogic.setDataToCache(entity)
                // UserNameをcache
                authRepository.updateUserName(entity.self.userName!!)
                // システムプロパティを更新
                SystemProperties.clearAll(FacebookSdk.getApplicationContext())
                // clearAll runs first so that properties missing from the new entity do not remain
                // from an earlier setup.
                SystemProperties.setup(FacebookSdk.getApplicationContext(), entity.systemProperties)

                view.loginSuccess(entity)
            }

            // When err is null nothing is reported to the view.
            override fun onFailure(err: Throwable?, entity: SelfEntity?) {
                if (err != null) {
                    view.showError(err)
                }
            }
        })
    }
}
