/*
 * Routes activity results to a SearchPresenter. Only REQUEST_CODE_UPDATE_LIST returned with
 * RESULT_FIRST_USER is handled and reported as consumed by returning true; every other combination
 * returns false.
 */
package com.mellatro.ui.search

import android.app.Activity
import android.content.Intent
import onactivityresult.IntentHelper
import onactivityresult.internal.IOnActivityResult
import com.mellatro.constants.RequestCode

open class `SearchPresenter$$OnActivityResult`<T : SearchPresenter> : IOnActivityResult<T> {

    override fun onResult(presenter: T, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var reserved = false
        when (requestCode) {
            RequestCode.REQUEST_CODE_UPDATE_LIST -> {
                if (resultCode == Activity.RESULT_FIRST_USER) {
                    reserved = true
                    // A missing model falls back to null, which the presenter ignores, and a
                    // missing position falls back to 0.
                    presenter.onActivityResultUpdateList(
                        IntentHelper.getExtraSerializable(data, "extra_pick_view_dto", null),
                        IntentHelper.getExtraInt(data, "position", 0)
                    )
                }
            }
        }
        return reserved
    }

}
