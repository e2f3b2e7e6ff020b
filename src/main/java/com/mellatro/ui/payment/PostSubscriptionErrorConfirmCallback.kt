/*
 * Acts as the confirm handler of the post-subscription error notice. ok retries confirmSubscribe
 * as a PURCHASE with the receipt carried by the failed exception, through the observer's view
 * model.
 */
package com.mellatro.ui.payment

import com.mellatro.comm2.payment.repository.api.exception.PostSubscriptionException
import com.mellatro.view.widget.dialog.Notice

class PostSubscriptionErrorConfirmCallback internal constructor(
        private val observer: PostSubscriptionErrorObserver,
        private val exception: PostSubscriptionException
) : Notice.ConfirmCallback {

    override fun ok() {
        observer.viewModel.confirmSubscribe(exception.receiptModel, SubscriptionViewModel.TransactionType.PURCHASE)
    }

    override fun cancel() {
        // 何もしない
    }
}
