/*
 * Logout wipes local user state in order: the default shared preferences file, then the auth
 * repository, then feature toggles, then cookies through CookieManager.
 */
package com.mellatro.infra

import android.content.Context
import android.preference.PreferenceManager
import com.mellatro.model.CookieManager
import com.mellatro.model.FeatureToggle
import com.mellatro.model.LogoutManager
import com.mellatro.repository.AuthRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LogoutManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cookieManager: CookieManager,
    private val authRepository: AuthRepository,
    private val featureToggle: FeatureToggle
) : LogoutManager {

    override fun clear() {
        context.apply {
            // Deletes the whole default preferences file rather than only its keys.
            deleteSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this))
        }
        authRepository.clear()
        featureToggle.clear()
        cookieManager.clear()
    }
}
