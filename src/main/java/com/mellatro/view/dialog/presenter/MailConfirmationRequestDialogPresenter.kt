/*
 * Resends the mail confirmation request and reflects its outcome in the dialog. Progress is shown
 * first. On success, the event is tracked, progress is hidden, a completion notice is shown and
 * the fragment is dismissed. On failure, progress is hidden and the error is shown.
 */
package com.mellatro.view.dialog.presenter

import android.app.Dialog

import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.Tracking
import com.mellatro.util.message.Actions
import com.mellatro.view.dialog.MailConfirmationRequestDialogFragment

class MailConfirmationRequestDialogPresenter(private val view: MailConfirmationRequestDialogFragment,
                                             private val dialog: Dialog) {

    fun requestMailConfirmation() {
        view.showProgress(dialog)

        SelfLogic.getInstance().sendMailConfirmationRequest(
                SimpleLogicListener<Void>(view)
                        .success {
                            Tracking.send(Actions.RESEND_CONFIRMATION_MAIL)
                            view.hideProgress(dialog)
                            view.showCompleteNotice()
                            view.dismiss()
                        }
                        .failure {
                            view.hideProgress(dialog)
                            // The failure value can be null; then only the progress indicator is
                            // hidden and no error is shown.
                            it?.also { view.showError(it) }
                        }
        )
    }

}
