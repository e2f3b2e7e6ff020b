/*
 * Carries one community's identity, branding and submission flag as a Serializable data class
 * whose fields, except archive, are read-only.
 */
package com.mellatro.model.entity.enterprise

import java.io.Serializable

data class CommunityEntity(val id: Int?,
                           val type: String?,
                           val name: String?,
                           val organizationId: Int?,
                           val brandImage: String?,
                           val iconImage: String?,
                           val brandBackgroundColor: String?,
                           val submittable: Boolean,
                           var archive: Boolean = false) : Serializable {

}
