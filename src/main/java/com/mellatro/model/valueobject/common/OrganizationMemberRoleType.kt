/*
 * Names the three roles a member of an organization can hold.
 */
package com.mellatro.model.valueobject.common

enum class OrganizationMemberRoleType {
    ADMIN, MEMBER, GUEST
}
