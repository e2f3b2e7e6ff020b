/*
 * Event value with an optional work history entry that defaults to null when omitted.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.profile.WorkHistoryEntity

data class UserProfileEditWorkHistoryEventType(val workHistory: WorkHistoryEntity? = null) : UserProfileEvent
