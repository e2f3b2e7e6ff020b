/*
 * Records a tap on the feed pick button; both factories fill only the from field with the screen's
 * name, leaving place and themeId at their defaults.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.tracking.Screen

/**
 * tap_feed_pickbutton
 * フィード ピック中ボタンタップ
 */
data class TapFeedPickbutton(
    val from: String? = "",
    val place: String? = "",
    val themeId: String? = ""
) : LogsCommonEvent {
    companion object {
        /**
         * The name is passed positionally, so it lands in from, the first constructor parameter.
         */
        fun from(screen: Screen): TapFeedPickbutton = TapFeedPickbutton(screen.name)
        fun from(screen: ScreenNameType): TapFeedPickbutton = TapFeedPickbutton(screen.name)
    }
}
