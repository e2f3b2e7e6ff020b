/*
 * Groups the values for starting a problem report; every field except seq is non-null, and this
 * class is not Serializable.
 */
package com.mellatro.model.dto.report

data class ReportProblemStartDto (
        val communityId:Int,
        val communityName:String,
        val newsId:Int,
        val userId:Int,
        val seq:Int?,
        val userName:String,
        val version:Int,
        val replyUserId:Int
)
