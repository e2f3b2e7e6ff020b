/*
 * Data class pairing a mutable user name and token, compared and copied by both.
 */
package com.mellatro.model.entity.auth

data class GoogleSignInResultEntity(
        var userName: String = "",
        var token: String = ""
)
