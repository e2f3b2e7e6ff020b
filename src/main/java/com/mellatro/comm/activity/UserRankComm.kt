/*
 * Client tied to one user, with a path ending in /activities/userrank, typed to
 * UserRankResponseDto.
 */
package com.mellatro.comm.activity

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.UserRankResponseDto

class UserRankComm(private val userId: Int) : CommBase<UserRankResponseDto>(UserRankResponseDto::class.java) {
    override fun getPath(): String {
        return "/users/$userId/activities/userrank"
    }


}
