package com.mellatro.model

/**
 * Body of a password change.
 */
class UserPasswordModel : ModelBase() {
    var currentPassword: String? = null
    var newPassword: String? = null
}
