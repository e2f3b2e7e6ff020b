/*
 * Fetches invitation details by creating an InvitationComm for the given token and passing the
 * listener through LogicToCommListener.
 */
package com.mellatro.logic

import com.mellatro.comm.dto.OrganizationMemberDto
import com.mellatro.comm.invitation.InvitationComm
import com.mellatro.core.LogicToCommListener

/**
 * Organizationウェルカム系のLogic
 */
object OrganizationWelcomeLogic {

    /**
     * 招待情報の取得
     * @param invitationToken      招待トークン
     */
    fun get(invitationToken: String, listener: LogicListener<OrganizationMemberDto>) {
        InvitationComm(invitationToken).get(LogicToCommListener(listener))
    }
}
