package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.valueobject.account.ActivityDataType

/**
 * ユーザー全アクティビティチャートデータ読み込み完了
 */
data class AllActivityChartLoadCompleteEvent(
    val map: Map<ActivityDataType, ActivityChartEntity>) : AccountPageEvent()
