/*
 * Describes one organization member: their ids, display name, mail address, a role string and the
 * organization's welcome data.
 */
package com.mellatro.comm.dto

import com.mellatro.comm.dto.announcement.OrganizationWelcomeDto

data class OrganizationMemberDto(val id: Int,
                                 val userId: Int,
                                 val displayName: String,
                                 val mailAddress: String,
                                 val role: String, // ADMIN/MEMBER/GUEST
                                 val organization: OrganizationWelcomeDto)
