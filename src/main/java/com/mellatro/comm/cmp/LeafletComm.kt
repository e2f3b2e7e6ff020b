/*
 * Client for the leaflets endpoint, typed to LeafletDto responses.
 */
package com.mellatro.comm.cmp

import com.mellatro.model.cmp.LeafletDto

class LeafletComm : CmpCommBase<LeafletDto>(LeafletDto::class.java) {

    override fun path(): String {
        return "/np-client/leaflets"
    }
}
