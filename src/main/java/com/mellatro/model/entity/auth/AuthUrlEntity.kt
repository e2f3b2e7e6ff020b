/*
 * Data class wrapping one mutable authUrl string; equality and copies follow that field.
 */
package com.mellatro.model.entity.auth

data class AuthUrlEntity(
        var authUrl: String = ""
)
