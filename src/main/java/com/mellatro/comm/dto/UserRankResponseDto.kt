/*
 * Carries rank data and reports whether the update status calls for a dialog.
 */
package com.mellatro.comm.dto

import com.mellatro.model.activity.UserRankUpdateStatus

data class UserRankResponseDto(
    val stage: Int = 0,
    val name: String = "",
    val displayName: String = "",
    val progressRate: Double = 0.0,
    val message: String = "",
    val nextRankConditions: List<NextRankConditionResponseDto>? = null,
    val updateStatus: UserRankUpdateStatus = UserRankUpdateStatus.STAY
) {
    /**
     * Returns true only for UP or DOWN, so the default STAY gives false.
     */
    fun canShowUpdateDialog(): Boolean {
        return updateStatus == UserRankUpdateStatus.UP || updateStatus == UserRankUpdateStatus.DOWN
    }
}
