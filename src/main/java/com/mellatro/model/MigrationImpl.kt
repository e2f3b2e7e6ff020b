/*
 * Moves data left by older builds into AuthRepository. migrate reads the previous build number
 * once from MigrationDataDao, then runs the auth-info step and then the cookie step. Each step
 * does nothing unless that number is below 3633. In every branch the DAO is cleared only after
 * AuthRepository has received the values.
 */
package com.mellatro.model

import com.mellatro.repository.AuthRepository
import com.mellatro.repository.local.MigrationDataDao
import javax.inject.Inject

class MigrationImpl @Inject constructor(
    private val migrationDataDao: MigrationDataDao,
    private val featureToggle: FeatureToggle,
    private val authRepository: AuthRepository,
    private val appConfig: AppConfig
) : Migration {

    override fun migrate() {
        val preVersion = migrationDataDao.findPreviousBuildNumber()

        migrateAuthInfo(preVersion)
        migrateCookie(preVersion)
    }

    /**
     * 旧DBに平文で残っている認証情報・PINコードを authRepository に移行し、移行したものはDBからクリアする。
     */
    @Suppress("NestedBlockDepth")
    private fun migrateAuthInfo(preVersion: Int) {
        if (preVersion < 3633) {
            val username = migrationDataDao.getPlainUsername()
            val password = migrationDataDao.getPlainPassword()
            val pinCode = migrationDataDao.getPinCode()

            // With single sign-on only the username is kept, so a stored password is not migrated.
            // An empty username falls through to the else branch, which also needs a username and
            // so does nothing.
            if (appConfig.isSingleSignOnEnabled() && !username.isNullOrEmpty()) {
                // 一旦クリアしてからユーザー名のみ保存する
                authRepository.clear()

                authRepository.updateUserName(username)

                migrationDataDao.clearAuthInfo()
            } else if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                authRepository.save(username, password)

                migrationDataDao.clearAuthInfo()
            }

            if (!pinCode.isNullOrEmpty()) {
                authRepository.savePinCode(pinCode)

                migrationDataDao.clearAuthInfo()
            }
        }
    }

    private fun migrateCookie(preVersion: Int) {
        if (preVersion < 3633) {
            val cookies = migrationDataDao.cookies()
            if (cookies.isNotEmpty()) {
                authRepository.saveCookies(cookies)
                migrationDataDao.clearCookies()
            }
        }
    }
}
