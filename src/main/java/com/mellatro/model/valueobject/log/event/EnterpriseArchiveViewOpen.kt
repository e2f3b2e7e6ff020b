package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

// アーカイブ画面を開く
data class EnterpriseArchiveViewOpen(
    val organizationId: Int,
) : LogsCommonEvent
