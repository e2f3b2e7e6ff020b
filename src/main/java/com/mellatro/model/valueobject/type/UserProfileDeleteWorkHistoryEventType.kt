/*
 * Event value naming one work history entry, compared by value as a data class.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.profile.WorkHistoryEntity

data class UserProfileDeleteWorkHistoryEventType(val workHistory: WorkHistoryEntity) : UserProfileEvent
