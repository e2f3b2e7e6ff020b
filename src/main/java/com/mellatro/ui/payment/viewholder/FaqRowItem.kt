/*
 * Shows one FAQ question and its answer, switched between expanded and collapsed by tapping the
 * row. The state is a plain field on the item, so it lasts only while the owning list keeps this
 * instance.
 */
package com.mellatro.ui.payment.viewholder

import com.mellatro.R
import com.mellatro.comm2.payment.model.FaqModel
import com.mellatro.databinding.RowFaqRowItemBinding
import com.mellatro.extensions.show
import com.xwray.groupie.databinding.BindableItem

class FaqRowItem(
    private val model: FaqModel,
    private val listener: OnItemClickListener
) : BindableItem<RowFaqRowItemBinding>() {
    interface OnItemClickListener {
        fun onClickItem(position: Int)
    }

    override fun getLayout(): Int {
        return R.layout.row_faq_row_item
    }

    private var isFullView: Boolean = false

    override fun bind(viewBinding: RowFaqRowItemBinding, position: Int) {
        viewBinding.faqTitle.text = model.question
        viewBinding.faqBody.text = model.answer
        viewBinding.faqBody.show(isFullView)
        // Expanded rows show the down arrow and collapsed rows the up arrow, drawn to the right of
        // the title.
        when (isFullView) {
            true -> {
                viewBinding.faqTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_svg,
                    0
                )
            }
            false -> {
                viewBinding.faqTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_svg,
                    0
                )
            }
        }
        // The listener runs before the flag flips. In FaqItem it calls notifyItemChanged, and the
        // rebind that follows runs later, so it sees the flipped value.
        viewBinding.container.setOnClickListener {
            listener.onClickItem(position)
            isFullView = !isFullView
        }
    }
}
