/*
 * Requests one creator's recruiting leaflets; the creator id is placed into the path.
 */
package com.mellatro.comm.cmp

import com.mellatro.model.cmp.LeafletDto

class CreatorLeafletComm(val creator: Int) : CmpCommBase<LeafletDto>(LeafletDto::class.java) {
    override fun path(): String {
        return "/np-client/creators/$creator/leaflets/recruiting"
    }
}
