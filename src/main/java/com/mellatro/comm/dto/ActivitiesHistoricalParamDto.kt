/*
 * Serializable query settings for the historical-activity request, with unit held as a plain
 * string.
 */
package com.mellatro.comm.dto

import com.mellatro.model.PeriodUnit
import com.mellatro.model.activity.ActivityDataType

import java.io.Serializable

data class ActivitiesHistoricalParamDto(
        // 対象データ種別 (必須)
        var dataType: ActivityDataType,
        // 配信開始日
        // →Requestでつかうけど、必須じゃないからNullableに
        var from: String?,
        // 時間区切り単位
        var unit: String = ""
) : Serializable {

    companion object {

        /**
         * Stores the enum's name, so PeriodUnit X becomes the string "X"; from passes through
         * unchanged, null included.
         */
        fun of(data: ActivityDataType, from: String?, unit: PeriodUnit): ActivitiesHistoricalParamDto {
            return ActivitiesHistoricalParamDto(data, from, unit.name)
        }
    }
}
