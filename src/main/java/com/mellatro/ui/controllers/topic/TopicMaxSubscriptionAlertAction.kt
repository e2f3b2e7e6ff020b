/*
 * Shows an alert dialog for the max-subscription event. The dialog's message is taken from the
 * event, and its positive button label comes from a string resource. It is built from the fragment
 * and configured before show is called.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicMaxSubscriptionAlertDialogOpenEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.dialog.DialogFragment

class TopicMaxSubscriptionAlertAction(
    private val event: TopicMaxSubscriptionAlertDialogOpenEventType,
    private val fragment: TopicDetailFragment
) {
    fun show() {
        val message: String = event.message
        val positiveLabel: String = fragment.getString(R.string.dialog_positive)
        val dialogFragment = DialogFragment.newInstance(fragment, 400)
        dialogFragment.apply {
            setMessage(message)
            setPositiveLabel(positiveLabel)
            show()
        }
    }
}
