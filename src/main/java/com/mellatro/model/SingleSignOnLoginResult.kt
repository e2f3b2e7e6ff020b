package com.mellatro.model

/**
 * ログイン結果を格納するモデル
 */
data class SingleSignOnLoginResult(
    val userId: Int,
    val sessionId: String,
    val errorMessage: String,
    val register: Boolean
)
