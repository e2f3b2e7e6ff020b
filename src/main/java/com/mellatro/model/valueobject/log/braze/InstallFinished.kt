package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * 初起動完了(ログイン後のロード時）
 */
class InstallFinished : BrazeEvent
