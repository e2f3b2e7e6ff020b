/*
 * Profile event that identifies a user only by an Int id.
 */
package com.mellatro.model.valueobject.type

data class UserProfileOpenEventTypeById(val userId: Int) : UserProfileEvent
