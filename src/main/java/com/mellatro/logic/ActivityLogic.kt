/*
 * A stateless entry point for a user's activity data. Each call builds a new comm object for the
 * given userId and wraps the caller's LogicListener in a LogicToCommListener, which receives the
 * result. Rank is fetched with post, while the other two calls use get-style methods.
 */
package com.mellatro.logic

import com.mellatro.comm.activity.ActivitiesComm
import com.mellatro.comm.activity.ActivitiesHistoricalComm
import com.mellatro.comm.activity.UserRankComm
import com.mellatro.comm.dto.ActivitiesHistoricalParamDto
import com.mellatro.comm.dto.ActivityResponseDto
import com.mellatro.comm.dto.ChartResponseDto
import com.mellatro.comm.dto.UserRankResponseDto
import com.mellatro.core.LogicToCommListener

import kotlin.jvm.JvmStatic

object ActivityLogic {
    fun get(userId: Int, listener: LogicListener<ActivityResponseDto>) {
        ActivitiesComm(userId).get(
                LogicToCommListener(listener))
    }

    fun getHistorical(userId: Int, param: ActivitiesHistoricalParamDto, listener: LogicListener<ChartResponseDto>) {
        ActivitiesHistoricalComm(userId).getHistorical(param, LogicToCommListener(listener))
    }

    /**
     * Only this method lets Java callers use ActivityLogic.getCurrentUserRank without going
     * through INSTANCE.
     */
    @JvmStatic
    fun getCurrentUserRank(userId: Int, listener: LogicListener<UserRankResponseDto>) {
        UserRankComm(userId).post(LogicToCommListener(listener))
    }
}
