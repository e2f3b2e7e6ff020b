/*
 * Holds a report's target user and news id, plus optional comment user, version, community and seq
 * data, as one Serializable value.
 */
package com.mellatro.model.dto.report

import java.io.Serializable

data class ReportParamDto(
        val newsId: Int,
        val commentUserId:Int?,
        val targetUserId:Int,
        val targetDisplayName:String,
        val version:Int?,
        val communityId:Int?,
        val communityName:String?,
        val seq: Int?
) : Serializable
