package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.profile.ProfileEntity

/**
 * アカウントページ読み込み完了
 */
data class AccountPageLoadCompleteEvent(val entity: ProfileEntity): AccountPageEvent()
