/*
 * Binds one row of one or two price boxes from SubscriptionBoxView attributes and reports taps
 * through a two-method listener. The second box is optional, and a tap on either box reaches the
 * listener only while that box's attribute is not disabled.
 */
package com.mellatro.ui.payment.viewholder

import com.mellatro.R
import com.mellatro.databinding.RowPriceItemBinding
import com.mellatro.extensions.gone
import com.mellatro.renewal.onefeed.widget.SubscriptionBoxView
import com.xwray.groupie.databinding.BindableItem

/**
 * Because this is a data class, equality compares both attributes and the listener. The item id,
 * however, comes only from the first attribute's hash, so rows that share a first attribute also
 * share an id.
 */
data class PriceItem(
    private val firstItemAttribute: SubscriptionBoxView.Attribute,
    private val secondItemAttribute: SubscriptionBoxView.Attribute?,
    private val listener: OnItemClickListener
) : BindableItem<RowPriceItemBinding>(firstItemAttribute.hashCode().toLong()) {

    override fun bind(viewBinding: RowPriceItemBinding, position: Int) {
        viewBinding.firstItemBox.setParams(firstItemAttribute)

        if (secondItemAttribute == null) {
            viewBinding.secondItemBox.gone()
        } else {
            viewBinding.secondItemBox.setParams(secondItemAttribute)
        }

        viewBinding.firstItemBox.setOnClickListener {
            if (firstItemAttribute.disabled.not()) {
                listener.onClickFirstItem()
            }
        }
        viewBinding.secondItemBox.setOnClickListener {
            if (secondItemAttribute != null && secondItemAttribute.disabled.not()) {
                listener.onClickSecondItem()
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.row_price_item
    }

    interface OnItemClickListener {
        fun onClickFirstItem()
        fun onClickSecondItem()
    }
}
