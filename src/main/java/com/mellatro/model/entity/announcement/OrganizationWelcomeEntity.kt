/*
 * Organization branding for a welcome announcement: id, name, two color strings and two image
 * strings, with an empty form.
 */
package com.mellatro.model.entity.announcement

import java.io.Serializable

data class OrganizationWelcomeEntity(
    val id: Int,
    val name: String,
    val brandSecondaryColor: String,
    val brandBackgroundColor: String,
    val brandImage: String,
    val iconImage: String,
) : Serializable {
    /** 空のインスタンスかどうか */
    val isEmpty: Boolean
        get() = id == INVALID_ID

    companion object {
        private const val INVALID_ID = -1

        /** 空のインスタンス */
        fun empty() = OrganizationWelcomeEntity(
            id = INVALID_ID, name = "", brandSecondaryColor = "", brandBackgroundColor = "", brandImage = "",
            iconImage = "",
        )
    }
}
