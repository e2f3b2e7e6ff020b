/*
 * Footer for the price section: a login prompt shown only to users who are not premium members,
 * plus underlined user agreement and privacy policy links. Clicks are passed to the listener. The
 * membership flag can change after creation through updateIsAlreadyPremiumMember.
 */
package com.mellatro.ui.payment.viewholder

import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.mellatro.R
import com.mellatro.databinding.RowPriceFooterItemBinding
import com.mellatro.extensions.show
import com.xwray.groupie.databinding.BindableItem

/**
 * The id is the listener's hash, so footers that share one listener count as the same item.
 */
class PriceFooterItem(
    private var isAlreadyPremiumMember: Boolean, private val listener: OnItemClickListener
) : BindableItem<RowPriceFooterItemBinding>(listener.hashCode().toLong()) {

    interface OnItemClickListener {

        fun onClickLogin()

        fun onClickUserAgreement()

        fun onClickPolicy()
    }

    override fun getLayout() = R.layout.row_price_footer_item

    override fun bind(viewBinding: RowPriceFooterItemBinding, position: Int) {
        viewBinding.alreadyPrimeMember.show(isAlreadyPremiumMember.not())
        viewBinding.alreadyPrimeMember.setOnClickListener {
            listener.onClickLogin()
        }
        val userAgreement =
            SpannableString(viewBinding.root.context.getString(R.string.subscription_layout_caution_agreement))
        userAgreement.setSpan(UnderlineSpan(), 0, userAgreement.length, 0)
        viewBinding.agreement.text = userAgreement
        viewBinding.agreement.setOnClickListener {
            listener.onClickUserAgreement()
        }

        val policy =
            SpannableString(viewBinding.root.context.getString(R.string.subscription_layout_caution_privacy_policy))
        policy.setSpan(UnderlineSpan(), 0, policy.length, 0)
        viewBinding.policy.text = policy
        viewBinding.policy.setOnClickListener {
            listener.onClickPolicy()
        }
    }

    fun updateIsAlreadyPremiumMember(isAlreadyPremiumMember: Boolean) {
        this.isAlreadyPremiumMember = isAlreadyPremiumMember
        // Without this call the new flag would appear only at the next bind that happens for some
        // other reason; notifyChanged asks Groupie to rebind this item now.
        notifyChanged()
    }
}
