/*
 * Names the roles a community member can hold, four in all.
 */
package com.mellatro.model.valueobject.common

enum class CommunityRoleType {
    SYSTEM_ADMIN,
    MODERATOR,
    GUEST,
    ADMIN,
}
