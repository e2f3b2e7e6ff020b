/*
 * Points CommBase at /communities/{id} and reads replies as CommunityInfoDto.
 */
package com.mellatro.comm.community

import com.mellatro.comm.CommBase
import com.mellatro.model.CommunityInfoDto

/**
 * コミュニティ詳細取得WEBAPI
 *
 * @param communityId コミュニティID
 */
class CommunityInfoComm(private val communityId: Int) : CommBase<CommunityInfoDto>(CommunityInfoDto::class.java) {
    override fun getPath(): String = "/communities/$communityId"
}
