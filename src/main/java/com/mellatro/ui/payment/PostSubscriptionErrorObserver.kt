/*
 * Reacts to each PostSubscriptionException emission by showing a yes/cancel alert on the
 * fragment's activity. It passes itself and the exception to the confirm callback, so yes can
 * retry confirmation through viewModel.
 */
package com.mellatro.ui.payment

import androidx.lifecycle.Observer
import com.mellatro.R
import com.mellatro.comm2.payment.repository.api.exception.PostSubscriptionException
import com.mellatro.view.widget.dialog.Notice

internal class PostSubscriptionErrorObserver constructor(
        private val fragment: UpgradeSubscriptionFragment,
        val viewModel: SubscriptionViewModel
) : Observer<PostSubscriptionException> {
    override fun onChanged(e: PostSubscriptionException) {
        Notice.alert(
                fragment.requireActivity(),
                R.string.subscription_error_post_upgrade_np_server_title,
                R.string.subscription_error_post_upgrade_np_server_description,
                R.string.yes,
                R.string.cancel,
                PostSubscriptionErrorConfirmCallback(this, e))
    }
}
