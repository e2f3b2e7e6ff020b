package com.mellatro.model.entity.common

import java.util.Date

data class AccessTokenEntity(var key: String?, var token: String?, var expired: Date?) {
    /**
     * Evaluated once at construction, not on each read, and a null expiry counts as expired.
     */
    val isExpired: Boolean = expired?.before(Date()) ?: true
    val isValid: Boolean = !isExpired
}
