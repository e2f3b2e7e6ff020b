/*
 * Holds one optional token string, which is null when the entity is built without arguments.
 */
package com.mellatro.model.entity.firebase

import java.io.Serializable

data class FirebaseTokenEntity(
    val token: String? = null
) : Serializable
