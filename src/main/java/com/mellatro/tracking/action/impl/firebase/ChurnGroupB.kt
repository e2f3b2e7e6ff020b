/*
 * Field-less FirebaseEvent marker; not a data class, so equality is identity.
 */
package com.mellatro.tracking.action.impl.firebase

import com.mellatro.model.valueobject.log.FirebaseEvent

class ChurnGroupB : FirebaseEvent
