/*
 * Exposes one work-history entry's display values to a list item and turns its two click targets
 * into bus events that carry the entry. The values are read from the entity once at construction,
 * so later changes to it are not reflected.
 */
package com.mellatro.ui.controllers.register

import com.mellatro.model.entity.profile.WorkHistoryEntity
import com.mellatro.model.valueobject.type.UserProfileEditWorkHistoryEventType
import com.mellatro.model.valueobject.type.UserProfileShowBottomSheetEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class WorkHistoryItemViewModel(val entity: WorkHistoryEntity) : CollectionItemViewModel {
    val companyName = entity.companyName
    val hasDepartment = entity.hasDepartment()
    val department = entity.department()
    val employmentPeriod = entity.employmentPeriod()

    fun onClickWorkHistory() = Action {
        CoroutineBus.send(UserProfileEditWorkHistoryEventType(entity))
    }

    fun onClickMenu() = Action {
        CoroutineBus.send(UserProfileShowBottomSheetEventType(entity))
    }
}
