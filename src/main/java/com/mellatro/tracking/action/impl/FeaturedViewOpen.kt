package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// おすすめ画面を開く
class FeaturedViewOpen : LogsCommonEvent
