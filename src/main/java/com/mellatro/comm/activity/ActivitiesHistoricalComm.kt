/*
 * Fetches chart data for one user's activity history. getHistorical turns a parameter DTO into GET
 * query parameters, then hands the built request and the listener to the base class.
 */
package com.mellatro.comm.activity

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.ActivitiesHistoricalParamDto
import com.mellatro.comm.dto.ChartResponseDto

class ActivitiesHistoricalComm(
        private val userId: Int
) : CommBase<ChartResponseDto>(ChartResponseDto::class.java) {

    override fun getPath(): String {
        return "/users/$userId/activities/historical"
    }

    fun getHistorical(
            param: ActivitiesHistoricalParamDto,
            listener: CommListener<ChartResponseDto>
    ) {
        val builder = requestOfGet()
        // The server receives the enum constant's declared name as dataType.
        builder.addParameter("dataType", param.dataType.name)
        builder.addParameter("from", param.from)
        builder.addParameter("unit", param.unit)
        get(builder, listener)
    }
}
