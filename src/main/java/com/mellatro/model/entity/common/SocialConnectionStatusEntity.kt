package com.mellatro.model.entity.common

import java.io.Serializable

/**
 * シェアする対象のサービスが連携済みか
 */
data class SocialConnectionStatusEntity(
        var hasTwitter: Boolean,
        var hasFacebook: Boolean,
        var hasLinkedIn: Boolean,
        var hasGoogle: Boolean
) : Serializable
