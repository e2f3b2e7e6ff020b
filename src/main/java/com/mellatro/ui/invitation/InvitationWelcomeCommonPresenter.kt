/*
 * Performs a login with new credentials while keeping a way back to the previous ones. login
 * snapshots the stored username and password, clears communication data and the session key, saves
 * the new credentials and starts SelfLogic authentication. On success the returned self entity
 * refreshes the foundation cache, stored username and system properties before the view navigates
 * away. On failure cookies are cleared and the snapshot is written back, so the earlier account
 * stays stored.
 */
package com.mellatro.ui.invitation

import android.content.Context
import com.mellatro.content.SystemProperties
import com.mellatro.logic.CommLogic
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.model.CookieManager
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.repository.AuthRepository

class InvitationWelcomeCommonPresenter(
    private val authRepository: AuthRepository,
    private val cookieManager: CookieManager,
    val commLogic: CommLogic,
    val view: InvitationWelcomeCommonContract.View,
    val context: Context,
) : InvitationWelcomeCommonContract.Presenter {

    /**
     * Snapshot taken at the start of each login; read back only in the failure path.
     */
    private var oldUserName: String? = null
    private var oldPassword: String? = null

    override fun login(mailAddress: String, password: String) {
        // The snapshot must precede the save below, otherwise it would capture the new credentials
        // instead of the old ones.
        savePrevCredential()
        clearPrevUserInfos()

        // The new credentials are stored before authenticate is called.
        authRepository.save(mailAddress, password)
        val listener =
            SimpleLogicListener<SelfEntity>(view)
                .success { dto: SelfEntity? ->
                    if (dto == null) {
                        // A success without a body is treated as an error with the default
                        // message, and nothing is cached.
                        view.showError()
                        return@success
                    }
                    updateCache(dto)
                    view.gotoTop()
                }
                .failure { e ->
                    cookieManager.clear()
                    popPrevCredential()
                    // When the exception is null, the error display is skipped, though cookies are
                    // still cleared and the old credentials restored.
                    e?.let { view.showError(it) }
                }

        SelfLogic.getInstance().authenticate(listener)
    }

    private fun clearPrevUserInfos() {
        commLogic.clearAll()
        cookieManager.removeSessionKey()
    }

    private fun savePrevCredential() {
        oldUserName = authRepository.username
        oldPassword = authRepository.password
    }

    private fun popPrevCredential() {
        val oldUserName = this.oldUserName
        val oldPassword = this.oldPassword
        // Restores only when both old values exist, so a first-ever login leaves the new
        // credentials stored after a failure.
        if (oldUserName != null && oldPassword != null) {
            authRepository.save(oldUserName, oldPassword)
        }
    }

    private fun updateCache(dto: SelfEntity) {
        // update cache
        val logic = FoundationDataLogic.getInstance()
        logic.setDataToCache(dto)

        // update local cache
        val userName = dto.self.userName!!
        authRepository.updateUserName(userName)

        // SystemProperties
        SystemProperties.clearAll(context)
        SystemProperties.setup(context, dto.systemProperties)
    }
}
