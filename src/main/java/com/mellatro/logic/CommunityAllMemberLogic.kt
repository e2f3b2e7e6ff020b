/*
 * Passes a member-page request for the given from value straight to the injected
 * CommunityMemberComm, with the caller's listener.
 */
package com.mellatro.logic

import com.mellatro.comm.CommListener
import com.mellatro.comm.community.CommunityMemberComm
import com.mellatro.model.CommunityMemberPageDto

class CommunityAllMemberLogic(val communityMemberComm: CommunityMemberComm) {

    fun getMembers(from: Int, listener: CommListener<CommunityMemberPageDto>) {
        communityMemberComm.get(from, listener)
    }
}
