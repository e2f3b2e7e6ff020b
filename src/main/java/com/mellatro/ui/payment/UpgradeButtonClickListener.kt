/*
 * Starts a PURCHASE-type purchase of the product captured at construction. It uses the observer's
 * view model and the fragment's activity, looked up at click time rather than stored.
 */
package com.mellatro.ui.payment

import android.view.View
import com.mellatro.comm2.payment.model.NPBillingProduct

internal class UpgradeButtonClickListener constructor(
        private val observer: PremiumYearlyObserver,
        private val billingProduct: NPBillingProduct
) : View.OnClickListener {
    override fun onClick(v: View) {
        observer.viewModel.purchase(
                billingProduct,
                observer.fragment.requireActivity(),
                SubscriptionViewModel.TransactionType.PURCHASE)
    }
}
