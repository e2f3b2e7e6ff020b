/*
 * Event with a nullable year, typed as a UserProfileEvent rather than under its own root.
 */
package com.mellatro.model.valueobject.type

data class YearPickerOpenEvent(val year: Int?) : UserProfileEvent
