/*
 * Holds an access token with its key and expiry date, built empty, from values or from a stored
 * entity, and reports whether it has expired.
 */
package com.mellatro.model

import com.mellatro.model.entity.common.AccessTokenEntity
import java.util.Date

class AccessToken() : ModelBase() {
  var key: String? = null
  var token: String? = null
  var expired: Date? = null

  constructor(key: String?, token: String?, expired: Date?) : this() {
    this.key = key
    this.token = token
    this.expired = expired
  }

  val isValid: Boolean
    get() = !expired()

  fun expired(): Boolean {
    // A missing expiry date counts as expired.
    return expired?.before(Date()) ?: true
  }

  companion object {
    fun from(entity: AccessTokenEntity): AccessToken {
      return AccessToken(entity.key, entity.token, entity.expired)
    }
  }
}
