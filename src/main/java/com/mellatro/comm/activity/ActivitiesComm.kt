/*
 * Client tied to one user that resolves its path as /users/{userId}/activities and reads
 * ActivityResponseDto.
 */
package com.mellatro.comm.activity

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.ActivityResponseDto

class ActivitiesComm(
        private val userId: Int
) : CommBase<ActivityResponseDto>(ActivityResponseDto::class.java) {

    override fun getPath(): String {
        return "/users/$userId/activities"
    }
}
