/*
 * Describes the request for an organization member found by invitation token, with responses typed
 * as OrganizationMemberDto.
 */
package com.mellatro.comm.invitation

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.OrganizationMemberDto

class InvitationComm(private val invitationToken: String) :
    CommBase<OrganizationMemberDto>(OrganizationMemberDto::class.java) {

    /**
     * The token goes straight into the path's query string, not through a parameter builder.
     */
    override fun getPath() = "/organizations/members?invitationToken=$invitationToken"
}
