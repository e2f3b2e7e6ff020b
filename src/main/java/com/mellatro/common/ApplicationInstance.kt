/*
 * Contract that exposes an advertising log and an analytics object as read-only properties.
 */
package com.mellatro.common

import com.mellatro.model.AdvertisingLog
import com.mellatro.model.Analytics

interface ApplicationInstance {
    val advertisingLog: AdvertisingLog
    val analytics: Analytics
}
