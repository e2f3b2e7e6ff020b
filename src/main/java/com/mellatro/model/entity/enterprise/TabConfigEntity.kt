/*
 * Stores a tab's mutable active flag and order, keyed by a fixed id.
 */
package com.mellatro.model.entity.enterprise

import java.io.Serializable

data class TabConfigEntity(
        val id: Int,
        var active: Boolean,
        var order: Int
) : Serializable
