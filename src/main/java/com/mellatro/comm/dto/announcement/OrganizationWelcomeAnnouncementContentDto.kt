/*
 * Serializable image-and-text item for the organization welcome announcement, with an empty value.
 */
package com.mellatro.comm.dto.announcement

import java.io.Serializable

data class OrganizationWelcomeAnnouncementContentDto(
    val image: String,
    val text: String,
) : Serializable {

    companion object {
        fun empty() = OrganizationWelcomeAnnouncementContentDto("", "")
    }

    fun isEmpty(): Boolean {
        // Empty only when both strings are empty; text alone or image alone is not empty.
        return this.image.isEmpty() && this.text.isEmpty()
    }
}
