/*
 * Builds the SingleSignOnViewModel for the login fragment. It passes in the fragment as view, an
 * OrganizationComm2 made for the token, the SelfLogic and FoundationDataLogic singletons, and the
 * injected auth, cookie and config objects. create() returns that model whatever modelClass asks
 * for.
 */
package com.mellatro.ui.organization

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.comm2.OrganizationComm2
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.model.AppConfig
import com.mellatro.model.CookieManager
import com.mellatro.repository.AuthRepository

class SingleSignOnLoginViewModelFactory(
    private val context: Context,
    private val view: SingleSignOnLoginContract.View,
    private val organizationToken: String,
    private val authRepository: AuthRepository,
    private val cookieManager: CookieManager,
    private val appConfig: AppConfig
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // A new OrganizationComm2 is made for every created model, tied to this factory's
        // organization token.
        val organizationComm2 = OrganizationComm2(organizationToken)

        // The unchecked cast succeeds only when modelClass is SingleSignOnViewModel or one of its
        // supertypes.
        return SingleSignOnViewModel(
            view,
            organizationComm2,
            SelfLogic.getInstance(),
            FoundationDataLogic.getInstance(),
            authRepository,
            cookieManager,
            appConfig
        ) as T
    }
}
