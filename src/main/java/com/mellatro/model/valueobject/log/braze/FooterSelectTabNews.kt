package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * フッターメニューをタップした：News
 */
class FooterSelectTabNews : BrazeEvent
