/*
 * Decides whether to show the update dialog. This happens when the installed version code is lower
 * than the stored current one, and either that version has had no dialog yet, or no dialog was
 * ever shown, or the last one was shown more than three days ago.
 */
package com.mellatro.logic

import android.content.Context
import com.mellatro.app.MellaTroApplication
import com.mellatro.content.SystemProperties
import java.util.Date

object SystemLogic {

    /**
     * 259,200,000 milliseconds, which still fits in an Int.
     */
    private const val TERM_THREE_DAYS = 24 * 3 * 60 * 60 * 1000

    // アップデートダイアログ
    fun isNeedToUpdate(context: Context): Boolean {
        // アップグレードダイアログ
        val lastShowDialogModel = SystemProperties.getLastShowDialogModel(context)
        val applicationVersionCode = MellaTroApplication.getInstance().versionCode
        val systemProperty = SystemProperties.getCurrentVersionCode(context)

        val showDialogTime = lastShowDialogModel.showDialogTime
        // A stored time of 0 means no dialog was ever shown, so it counts as expired.
        val expireThreeDays = showDialogTime != 0L && (Date().time - showDialogTime) <= TERM_THREE_DAYS

        return ((applicationVersionCode < systemProperty) && (systemProperty != lastShowDialogModel.version))
                || ((applicationVersionCode < systemProperty) && (!expireThreeDays))
    }
}
