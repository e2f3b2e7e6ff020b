/*
 * Fetches community info by building a fresh CommunityInfoComm for the id on each call and passing
 * results to the listener.
 */
package com.mellatro.logic

import com.mellatro.comm.CommListener
import com.mellatro.comm.community.CommunityInfoComm
import com.mellatro.model.CommunityInfoDto

class CommunityDetailLogic {

    fun getCommunityInfo(communityId: Int, listener: CommListener<CommunityInfoDto>) {
        val comm = CommunityInfoComm(communityId)
        comm.get(listener)
    }
}
