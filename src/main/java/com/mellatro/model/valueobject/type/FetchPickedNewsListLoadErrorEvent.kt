/*
 * AccountPageEvent carrying only the refresh flag, so two events with equal flags compare equal.
 */
package com.mellatro.model.valueobject.type

data class FetchPickedNewsListLoadErrorEvent(val refresh: Boolean) : AccountPageEvent()
