/*
 * Returns the intent for the career editing screen in work mode, filled in from an existing work
 * history entry when one is given.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.account.data.CareerType
import com.mellatro.extensions.activityContext
import com.mellatro.model.CareerData
import com.mellatro.model.entity.profile.WorkHistoryEntity
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.settings.EditCareerActivity

class EditCareerRouter : Router<WorkHistoryEntity?> {
    override fun route(context: Context, params: WorkHistoryEntity?): Intent {
        // A null entry leaves data null and it is passed on that way; otherwise the company and
        // enrollment fields are copied into CareerData, with workHistoryId as modelId and new set
        // to false.
        val data = params?.let {
            CareerData(
                type = CareerType.WORK,
                organization = it.companyName,
                department = it.companyUnit,
                position = it.companyTitle,
                startYear = it.enrollmentStartYear,
                startMonth = it.enrollmentStartMonth,
                endYear = it.enrollmentEndYear,
                endMonth = it.enrollmentEndMonth,
                modelId = it.workHistoryId,
                new = false
            )
        }
        return EditCareerActivity.intent(
            context.activityContext() as Activity,
            CareerType.WORK,
            data,
            true
        )
    }
}
