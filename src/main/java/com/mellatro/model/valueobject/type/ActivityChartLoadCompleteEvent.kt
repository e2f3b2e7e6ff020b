package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.valueobject.account.ActivityDataType

/**
 * ユーザーアクティビティチャートデータ読み込み完了
 */
data class ActivityChartLoadCompleteEvent(
    val entity: ActivityChartEntity,
    val dataType: ActivityDataType) : AccountPageEvent()
