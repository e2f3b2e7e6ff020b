/*
 * A row item that only forwards taps on its restore view to the listener's onClickItem. Unlike
 * PriceItem, it passes no id to BindableItem.
 */
package com.mellatro.ui.payment.viewholder

import com.mellatro.R
import com.mellatro.databinding.RowPriceUpdateItemBinding
import com.xwray.groupie.databinding.BindableItem

class PriceUpdateItem(private val listener: OnItemClickListener) : BindableItem<RowPriceUpdateItemBinding>() {
    override fun bind(viewBinding: RowPriceUpdateItemBinding, position: Int) {
        viewBinding.restore.setOnClickListener {
            listener.onClickItem()
        }
    }

    override fun getLayout(): Int {
        return R.layout.row_price_update_item
    }

    interface OnItemClickListener {
        fun onClickItem()
    }
}
