/*
 * Confirmation handler for a Notice dialog: confirming calls cancelRealName on the activity, and
 * cancelling changes nothing.
 */
package com.mellatro.view.activity.settings

import com.mellatro.view.widget.dialog.Notice

class EditProfileActivityConfirmCallback(
        private val activity: EditProfileActivity
) : Notice.ConfirmCallback {
    override fun ok() {
        activity.cancelRealName()
    }

    override fun cancel() {
        // Do nothing.
    }
}
