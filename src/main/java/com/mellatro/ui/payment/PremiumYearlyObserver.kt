/*
 * On each premium yearly product emission, replaces the upgrade button's click listener with one
 * bound to that product, so a click buys the latest emitted product.
 */
package com.mellatro.ui.payment

import android.widget.Button
import androidx.lifecycle.Observer
import com.mellatro.R
import com.mellatro.comm2.payment.model.NPBillingProduct

internal class PremiumYearlyObserver constructor(val fragment: UpgradeSubscriptionFragment, val viewModel: SubscriptionViewModel) : Observer<NPBillingProduct> {
    override fun onChanged(product: NPBillingProduct) {
        fragment.requireView().findViewById<Button>(R.id.upgrade_button).setOnClickListener(UpgradeButtonClickListener(this, product))
    }
}
