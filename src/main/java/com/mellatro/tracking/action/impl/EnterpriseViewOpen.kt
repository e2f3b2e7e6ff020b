package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// エンタープライズプラン申し込み画面を開く
class EnterpriseViewOpen : LogsCommonEvent
