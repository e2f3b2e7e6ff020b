/*
 * Data-class FirebaseEvent whose three fields, from, reason and changeRealName, are all nullable.
 */
package com.mellatro.tracking.action.impl.firebase

import com.mellatro.model.valueobject.log.FirebaseEvent

data class VerifyRegister(
    val from: String?,
    val reason: String?,
    val changeRealName: Boolean?
) : FirebaseEvent
