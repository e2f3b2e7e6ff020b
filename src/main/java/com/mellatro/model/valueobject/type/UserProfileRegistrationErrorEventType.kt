/*
 * Error event holding resource ids: the title may be null, but the message is required.
 */
package com.mellatro.model.valueobject.type

data class UserProfileRegistrationErrorEventType(
    val titleResId: Int? = null,
    val messageResId: Int
) : UserProfileEvent
