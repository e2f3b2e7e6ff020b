/*
 * Holds no fields, and as a plain class its instances compare by identity.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

class MypicksViewTapMuteButton : LogsCommonEvent
