/*
 * Builds the payment screen's disclaimer block: a nested list with one text row per policy
 * description, then underlined user agreement, privacy policy and legal information links. Each
 * link only passes its click to the OnItemClickListener given at construction, so the caller
 * handles navigation. The nested rows are PolicyItem instances, fed into a fresh GroupAdapter on
 * every bind.
 */
package com.mellatro.ui.payment.viewholder

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.comm2.payment.model.PolicyModel
import com.mellatro.databinding.RowDisclaimerTextBinding
import com.mellatro.databinding.RowPolicyTextBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

/**
 * The id comes from the model's hash, so Groupie treats two disclaimers whose models hash equally
 * as the same item.
 */
class DisclaimerItem(
    private val model: PolicyModel,
    private val listener: OnItemClickListener
) : BindableItem<RowDisclaimerTextBinding>(model.hashCode().toLong()) {

    interface OnItemClickListener {

        fun onClickUserAgreement()

        fun onClickPolicy()

        fun onClickLegalInformation()
    }

    override fun getLayout() = R.layout.row_disclaimer_text

    override fun bind(viewBinding: RowDisclaimerTextBinding, position: Int) {

        // A new adapter is made on every bind, so rows left from a recycled holder's earlier model
        // are replaced, not diffed.
        val groupAdapter = GroupAdapter<GroupieViewHolder<*>>()
        val descriptions = arrayListOf<BindableItem<*>>()
        viewBinding.policies.run {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(viewBinding.root.context)
            this.adapter = groupAdapter
        }
        model.descriptions.map { descriptions.add(PolicyItem(body = it)) }
        groupAdapter.update(descriptions)

        val userAgreement =
            SpannableString(viewBinding.root.context.getString(R.string.subscription_layout_caution_agreement))
        // The underline covers the whole string, from 0 to its length, with no span flags; the
        // other two links are built the same way.
        userAgreement.setSpan(UnderlineSpan(), 0, userAgreement.length, 0)
        viewBinding.userAgreement.text = userAgreement
        viewBinding.userAgreement.setOnClickListener {
            listener.onClickUserAgreement()
        }

        val policy =
            SpannableString(viewBinding.root.context.getString(R.string.subscription_layout_caution_privacy_policy))
        policy.setSpan(UnderlineSpan(), 0, policy.length, 0)
        viewBinding.userPolicy.text = policy
        viewBinding.userPolicy.setOnClickListener {
            listener.onClickPolicy()
        }


        val legalInformation =
            SpannableString(viewBinding.root.context.getString(R.string.subscription_layout_caution_legal_information))
        legalInformation.setSpan(UnderlineSpan(), 0, legalInformation.length, 0)
        viewBinding.legalInformation.text = legalInformation
        viewBinding.legalInformation.setOnClickListener {
            listener.onClickLegalInformation()
        }
    }

    /**
     * Rows are keyed by the hash of their text, so two identical descriptions get the same id.
     */
    class PolicyItem(
        private val body: String
    ) : BindableItem<RowPolicyTextBinding>(body.hashCode().toLong()) {

        override fun getLayout() = R.layout.row_policy_text

        override fun bind(viewBinding: RowPolicyTextBinding, position: Int) {
            viewBinding.policy.text = body
        }
    }
}
