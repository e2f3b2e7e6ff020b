/*
 * Bundles Google sign-in inputs and implements java.io.Serializable so instances can be
 * serialized.
 */
package com.mellatro.model.dto.auth

import java.io.Serializable

data class GoogleSignInRequestDto(
    val authCode: String,
    val deviceId: String,
    val preliminaryUserId: Int
) : Serializable
