/*
 * Serializable value holding an organization's id, name and member role type.
 */
package com.mellatro.model.entity.common

import com.mellatro.model.valueobject.common.OrganizationMemberRoleType
import java.io.Serializable

data class OrganizationEntity(
    val id: Int,
    val name: String,
    val role: OrganizationMemberRoleType
) : Serializable
