/*
 * Drives the invitation welcome screen: loads the organization membership for a token and signs in
 * with the invited mail address and a password, reporting each outcome to the View. Login replaces
 * the stored credentials before authenticating and keeps the previous pair in two fields, so a
 * failed attempt can put them back.
 */
package com.mellatro.ui.invitation

import android.content.Context
import com.mellatro.comm.dto.OrganizationMemberDto
import com.mellatro.content.SystemProperties
import com.mellatro.logic.CommLogic
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.OrganizationWelcomeLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.model.CookieManager
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.repository.AuthRepository

class InvitationWelcomePresenter(
    val view: InvitationWelcomeContract.View,
    val context: Context,
    val commLogic: CommLogic,
    private val authRepository: AuthRepository,
    private val cookieManager: CookieManager
) : InvitationWelcomeContract.Presenter {

    /**
     * Backup filled by keepPreviousAuth on each login and read only by popPrevCredential after a
     * failure.
     */
    private var oldUserName: String? = null
    private var oldPassword: String? = null

    override fun fetchOrganization(invitationToken: String) {
        val listener = SimpleLogicListener<OrganizationMemberDto>(view)
            // エラー時は成功結果がnullとして届くのでハンドリングが必要。
            .failure {
                if (it != null) view.showError(it)
            }
            .success {
                if (it != null) view.onUpdateOrganization(it)
            }

        // The result arrives through the listener callbacks, not as a return value.
        OrganizationWelcomeLogic.get(invitationToken, listener)
    }

    override fun login(mailAddress: String, password: String) {
        // ログイン失敗やエラーの時に以前の認証情報をもとに戻すためバックアップをとる
        keepPreviousAuth()
        // Cached communication data and the session key are dropped before the new credentials are
        // saved, so authentication starts without the old session.
        clearPrevUserInfos()

        authRepository.save(mailAddress, password)

        SelfLogic.getInstance().authenticate(SimpleLogicListener<SelfEntity>(view)
            .success { dto ->
                if (dto == null) {
                    // A success carrying no entity shows the default error.
                    view.showError()
                } else {
                    updateCache(dto)
                    view.gotoTop()
                }
            }
            .failure {
                // On failure the new session and credentials are removed and the earlier pair
                // restored.
                cookieManager.removeSessionKey()
                authRepository.clear()
                popPrevCredential()

                if (it != null) {
                    view.showError(it)
                }
            })
    }

    //region Storages

    private fun clearPrevUserInfos() {
        commLogic.clearAll()
        cookieManager.removeSessionKey()
    }

    private fun keepPreviousAuth() {
        oldUserName = authRepository.username
        oldPassword = authRepository.password
    }

    private fun popPrevCredential() {
        // Restores only when both parts were present; otherwise the repository stays cleared.
        if (oldUserName != null && oldPassword != null) {
            authRepository.save(oldUserName!!, oldPassword!!)
        }
    }

    private fun updateCache(dto: SelfEntity) {
        val data = FoundationDataLogic.getInstance()
        data.setDataToCache(dto)

        // Stores the user name returned by authentication in the repository.
        authRepository.updateUserName(dto.self.userName!!)

        // Clearing before setup keeps properties absent from the new response from lingering from
        // an earlier user.
        SystemProperties.clearAll(context)
        SystemProperties.setup(context, dto.systemProperties)
    }

    //endregion
}
