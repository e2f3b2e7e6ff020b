/*
 * Turns the redirect URI returned by a browser login into a SocialSignModel by reading its query
 * parameters.
 */
package com.mellatro.logic

import android.net.Uri
import com.mellatro.model.SocialSignModel

object DaccountLogic {

    /**
     * ブラウザの遷移結果からログイン情報を取得し返却する
     */
    fun logIn(uri: Uri): SocialSignModel? {
        // Only an empty URI string yields null; otherwise a model is returned even if every
        // parameter is missing.
        if (uri.toString().isNotEmpty()) {
            // Repeated parameters keep only their first value, and a missing one becomes an empty
            // string, while token stays null.
            val userName = uri.getQueryParameters("userName").let {
                if (it.isEmpty()) "" else it[0]
            }
            val token = uri.getQueryParameter("token")

            val daccountUserName = uri.getQueryParameters("snsUserName").let {
                if (it.isEmpty()) "" else it[0]
            }

            // A missing value, or anything other than true in any letter case, gives false.
            val isNewAccount = uri.getQueryParameter("newAccount").toBoolean()

            return SocialSignModel(
                userName,
                token,
                daccountUserName,
                isNewAccount
            )
        }
        return null
    }
}
