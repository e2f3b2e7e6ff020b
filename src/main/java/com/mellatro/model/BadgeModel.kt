/*
 * Badge image descriptor whose equality compares SHA-256 digests of the badge text, width and
 * height joined in that order, with a null badge treated as empty.
 */
package com.mellatro.model

import com.mellatro.legacy.HashUtils

class BadgeModel : HashableModelBase() {

    var badge: String? = null

    var height = 0

    var width = 0

    override fun toHashString(): String {
        return HashUtils.toSha256(
            "${badge ?: ""}$width$height"
        )
    }

    override fun equals(other: Any?): Boolean {

        if (other == null
                || other !is BadgeModel) return false

        return other.toHashString() == toHashString()
    }

    override fun hashCode(): Int {
        // Builds the hash from the same three fields with the usual 31 multiplier.
        var result = badge?.hashCode() ?: 0
        result = 31 * result + width
        result = 31 * result + height
        return result
    }
}
