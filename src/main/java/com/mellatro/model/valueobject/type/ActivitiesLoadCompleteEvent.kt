package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.account.ActivityEntity

/**
 * ユーザーアクティビティ読み込み完了
 */
data class ActivitiesLoadCompleteEvent(val entity: ActivityEntity): AccountPageEvent()
