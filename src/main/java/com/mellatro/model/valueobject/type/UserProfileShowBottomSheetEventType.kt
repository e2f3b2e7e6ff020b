/*
 * Profile event holding exactly one work history entry, which is never null.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.profile.WorkHistoryEntity

data class UserProfileShowBottomSheetEventType(val workHistory: WorkHistoryEntity) : UserProfileEvent
