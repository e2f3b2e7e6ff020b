/*
 * Holds a serializable value and label pair, both null when omitted.
 */
package com.mellatro.model.entity.profile

import java.io.Serializable

data class GenderEntity(
        val value: String? = null,
        val label: String? = null
) : Serializable
