/*
 * Bundles the organization, user-group and community lists into one Serializable value; none of
 * the three lists may be null.
 */
package com.mellatro.model.entity.common

import java.io.Serializable

data class MembershipEntity(
    val organizations : List<OrganizationEntity>,
    val userGroups : List<UserGroupEntity>,
    val communities : List<SimpleCommunityEntity>
): Serializable
