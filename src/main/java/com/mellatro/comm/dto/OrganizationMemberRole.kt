/*
 * Lists the roles an organization member can hold.
 */
package com.mellatro.comm.dto

enum class OrganizationMemberRole {
    ADMIN, // 管理者
    MEMBER,
    GUEST, // ゲストユーザ
}
