/*
 * A user's rank: stage, names, progress rate, message, optional next-rank conditions, and an
 * update status that decides the rank-change dialog.
 */
package com.mellatro.model.entity.account

import com.mellatro.model.valueobject.account.UserRankUpdateStatusType

/**
 * With all defaults, updateStatus is STAY, so canShowUpdateDialog returns false.
 */
data class UserRankEntity(
    val stage: Int = 0,
    val name: String = "",
    val displayName: String = "",
    val progressRate: Double = 0.0,
    val message: String = "",
    val nextRankConditions: List<NextRankConditionEntity>? = null,
    val updateStatus: UserRankUpdateStatusType = UserRankUpdateStatusType.STAY
) {
    /**
     * ランクアップ・ランクダウン時にダイアログ出すかどうか
     * @return 出す場合true
     */
    fun canShowUpdateDialog() =
        updateStatus == UserRankUpdateStatusType.UP || updateStatus == UserRankUpdateStatusType.DOWN
}
