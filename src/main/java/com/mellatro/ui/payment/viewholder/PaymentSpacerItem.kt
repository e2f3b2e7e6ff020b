/*
 * Empty row whose only job is to set the spacer view's layout height, in pixels, to the value
 * given at construction.
 */
package com.mellatro.ui.payment.viewholder

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.mellatro.R
import com.mellatro.databinding.RowPaymentSpacerBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * An Int's hash is the value itself, so spacers of equal height share an id and also compare equal
 * as data objects.
 */
data class PaymentSpacerItem(private val height: Int) : BindableItem<RowPaymentSpacerBinding>(height.hashCode().toLong()) {

    override fun getLayout() = R.layout.row_payment_spacer

    override fun bind(viewBinding: RowPaymentSpacerBinding, position: Int) {
        viewBinding.spacer.run {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.height = this@PaymentSpacerItem.height
            }
        }
    }
}
