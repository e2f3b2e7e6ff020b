/*
 * Binds the subscription view model into the price selection layout and turns the apply button's
 * tap into a yearly or a monthly callback.
 */
package com.mellatro.ui.payment.viewholder

import com.mellatro.R
import com.mellatro.databinding.RowPriceCheckBoxItemBinding
import com.mellatro.ui.payment.SubscriptionViewModel
import com.xwray.groupie.databinding.BindableItem

class PriceCheckBoxItem(
    private val viewModel: SubscriptionViewModel,
    private val listener: OnItemClickListener
) : BindableItem<RowPriceCheckBoxItemBinding>() {

    interface OnItemClickListener {

        fun onClickYearlyItem()

        fun onClickMonthlyItem()
    }

    override fun getLayout() = R.layout.row_price_check_box_item

    override fun bind(viewBinding: RowPriceCheckBoxItemBinding, position: Int) {
        viewBinding.viewModel = viewModel
        viewBinding.applyButton.setOnClickListener {
            // The choice is read when the button is tapped, not at bind time; a null value counts
            // as not yearly and goes to the monthly callback.
            when (viewModel.isSelectedYearly.get() == true) {
                true -> {
                    listener.onClickYearlyItem()
                }
                false -> {
                    listener.onClickMonthlyItem()
                }
            }
        }
    }
}
