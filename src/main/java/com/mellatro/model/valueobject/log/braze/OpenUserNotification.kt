/*
 * A BrazeEvent carrying one nullable unreadCount, so null stays distinct from zero.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class OpenUserNotification(
    val unreadCount: Int?
) : BrazeEvent
