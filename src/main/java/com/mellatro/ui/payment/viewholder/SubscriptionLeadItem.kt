/*
 * Builds the styled lead text for the subscription terms row and sends every tap to one listener
 * method.
 */
package com.mellatro.ui.payment.viewholder

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.mellatro.R
import com.mellatro.databinding.RowTermsLeadItemBinding
import com.mellatro.util.SpannableStringUtils
import com.xwray.groupie.databinding.BindableItem

class SubscriptionLeadItem(private val listener: OnItemClickListener) : BindableItem<RowTermsLeadItemBinding>() {
    override fun bind(viewBinding: RowTermsLeadItemBinding, position: Int) {
        val ornament = SpannableStringUtils.SpannableOrnament(
            ContextCompat.getColor(viewBinding.root.context, R.color.GRAY70),
            Typeface.DEFAULT
        )
        // The anchor string from resources is mapped to an empty string. It goes to
        // createSpannableString together with the click lambda and the GRAY70 ornament, and the
        // lambda reports through the same onClickItem as the body.
        val lead = SpannableStringUtils.createSpannableString(viewBinding.root.context.getString(R.string.subscription_lead),
            hashMapOf(viewBinding.root.context.getString(R.string.subscription_lead_anchor) to ""),
            {
                listener.onClickItem()
            }, ornament)

        viewBinding.body.run {
            text = lead
            // A tap anywhere on the body also calls onClickItem, so the listener cannot tell which
            // path fired.
            setOnClickListener { listener.onClickItem() }
        }
    }

    override fun getLayout(): Int {
        return R.layout.row_terms_lead_item
    }

    interface OnItemClickListener {
        fun onClickItem()
    }
}
