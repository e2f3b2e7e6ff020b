/*
 * Holds a LinkedIn access token, device id and optional preliminary user id.
 */
package com.mellatro.model

data class SocialLinkedInCredentialModel(
    val accessToken: String,
    val deviceId: String,
    val preliminaryUserId: Int?
)
