/*
 * pageUrl appends the token as the cmpt query parameter, then page=true, with a leading "?".
 */
package com.mellatro.account.data

import com.mellatro.model.AccessToken

data class CmpContentPage(val url: String, val token: AccessToken) {
    fun pageUrl(): String = "$url?cmpt=${token.token}&page=true"
}
