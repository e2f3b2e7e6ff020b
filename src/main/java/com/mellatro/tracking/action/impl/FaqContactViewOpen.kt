package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// ヘルプ、FAQ/ヘルプ/お問い合わせ画面を開く
class FaqContactViewOpen(
        val from: String
) : LogsCommonEvent
