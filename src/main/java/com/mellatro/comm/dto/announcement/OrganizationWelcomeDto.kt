/*
 * Serializable value with an organization's name, brand colors and images, plus a placeholder
 * instance.
 */
package com.mellatro.comm.dto.announcement

import java.io.Serializable

data class OrganizationWelcomeDto(
        val id: Int,
        val name: String,
        val brandSecondaryColor: String,
        val brandBackgroundColor: String,
        val brandImage: String,
        val iconImage: String
) : Serializable {

    /**
     * True only for instances carrying id -1, as empty() builds; the string fields are not
     * checked.
     */
    val isEmpty: Boolean
        get() = id == INVALID_ID

    companion object {
        private const val INVALID_ID = -1

        fun empty(): OrganizationWelcomeDto {
            return OrganizationWelcomeDto(INVALID_ID, "", "", "", "", "")
        }
    }

}
