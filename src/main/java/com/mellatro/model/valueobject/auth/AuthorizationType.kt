/*
 * Distinguishes signing up from logging in as the kind of authorization.
 */
package com.mellatro.model.valueobject.auth

enum class AuthorizationType {
    SIGNUP,
    LOGIN
}
