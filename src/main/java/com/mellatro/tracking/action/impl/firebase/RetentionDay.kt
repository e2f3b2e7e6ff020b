/*
 * Data-class FirebaseEvent holding one day count; equal days give equal events.
 */
package com.mellatro.tracking.action.impl.firebase

import com.mellatro.model.valueobject.log.FirebaseEvent

data class RetentionDay(val day: Int): FirebaseEvent
