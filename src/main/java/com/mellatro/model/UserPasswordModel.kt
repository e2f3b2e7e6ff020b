package com.mellatro.model

/**
 * Body of a password change.
 */
class UserPasswordModel : ModelBase() {
    var currentPassword: String? = null
    var newPassword: String? = null

    /** Drops the current password once the request is done; newPassword is still read after. */
    fun clear() {
        currentPassword = null
    }
}
