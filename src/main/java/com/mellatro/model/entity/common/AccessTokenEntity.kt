package com.mellatro.model.entity.common

import java.util.Date

data class AccessTokenEntity(var key: String?, var token: String?, var expired: Date?) {
    /**
     * Evaluated on each read, and a null expiry counts as expired.
     */
    val isExpired: Boolean get() = expired?.before(Date()) ?: true
    val isValid: Boolean get() = !isExpired
}
