/*
 * Holds a key, display name and selectable flag; every field has a default, so a no-argument
 * constructor also exists.
 */
package com.mellatro.model.entity.comment

import java.io.Serializable

data class CommentPickReasonEntity(
    var key: String? = null,
    var displayName: String? = null,
    var selectable: Boolean = false
) : Serializable
