/*
 * Log event holding a from string; as a plain class, two instances compare by identity, not by
 * value.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

class SettingPrivacyViewOpen(
    val from: String
) : LogsCommonEvent
