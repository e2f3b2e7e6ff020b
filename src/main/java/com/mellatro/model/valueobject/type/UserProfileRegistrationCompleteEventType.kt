/*
 * Profile event pairing a registration entity with a flag about whether to show a dialog.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.profile.RegisterProfileEntity

data class UserProfileRegistrationCompleteEventType(
    val entity: RegisterProfileEntity,
    val isNeedToShowDialog: Boolean
) : UserProfileEvent
