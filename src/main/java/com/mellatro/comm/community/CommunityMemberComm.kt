/*
 * Requests a community's members one page at a time and reads each reply as
 * CommunityMemberPageDto.
 */
package com.mellatro.comm.community

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.model.CommunityMemberPageDto

/**
 * コミュニティメンバー取得通信
 *
 * @param communityId コミュニティID
 */
class CommunityMemberComm(private val communityId: Int) : CommBase<CommunityMemberPageDto>(CommunityMemberPageDto::class.java) {
    override fun getPath(): String = "/communities/$communityId/members"

    /**
     * @param from ページング番号
     * @param listener HTTPリスナー
     */
    fun get(from: Int, listener: CommListener<CommunityMemberPageDto>) {
        // The paging number is added as the "from" parameter on the GET request built by CommBase
        // before it is sent.
        val request = requestOfGet().apply {
            addParameter("from", from)
        }
        super.get(request, listener)
    }
}
