/*
 * Shows the subscription upgrade screen and wires an activity-scoped SubscriptionViewModel's
 * LiveData to UI reactions. A product emission sets the upgrade button handler. A receipt emission
 * shows a blocking progress dialog and starts confirmation. Payment info fills the header image
 * and policy rows. Purchase and post-subscription errors show notices. The fragment must be built
 * through newInstance, because the view model factory reads subscribeParams from the arguments.
 * progressDialog is the only mutable state; it is replaced on each receipt and dismissed in
 * onDestroyView.
 */
package com.mellatro.ui.payment

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.R
import com.mellatro.comm2.payment.model.PaymentInfoModel
import com.mellatro.comm2.payment.model.ReceiptModel
import com.mellatro.comm2.payment.repository.api.BillingRepository
import com.mellatro.comm2.payment.repository.api.GooglePlayProductInfoRepository
import com.mellatro.comm2.payment.repository.api.PaymentInfoRepository
import com.mellatro.comm2.payment.repository.api.PaymentSubscribeRepository
import com.mellatro.comm2.payment.repository.api.exception.GooglePlayException
import com.mellatro.extensions.inflate
import com.mellatro.extensions.load
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.setting.url.NPUrl
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.LoadingIndicator
import com.mellatro.view.widget.dialog.Notice
import kotlinx.android.synthetic.main.fragment_subscription_upgrade.*
import kotlinx.android.synthetic.main.row_subscritpion_policy.view.*

class UpgradeSubscriptionFragment : FragmentBase() {

    companion object {
        private const val SUBSCRIBE_PARAM = "subscribe_param"

        /**
         * Stores the params as a Serializable argument, which the framework keeps when it
         * recreates the fragment.
         */
        fun newInstance(subscribeParams: SubscribeParams): UpgradeSubscriptionFragment {
            val bundle = Bundle()
            bundle.putSerializable(SUBSCRIBE_PARAM, subscribeParams)

            return UpgradeSubscriptionFragment().apply {
                arguments = bundle
            }
        }
    }

    // Read on first use, inside the view model factory. With no arguments the cast of null throws,
    // and a value of another type throws ClassCastException.
    private val subscribeParams: SubscribeParams by lazy { arguments?.getSerializable(SUBSCRIBE_PARAM) as SubscribeParams }

    // Null when no confirmation dialog is showing or after the view is destroyed.
    private var progressDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when there is no container; the fragment then has no view and onViewCreated
        // is not called.
        return container?.inflate(R.layout.fragment_subscription_upgrade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userAgreementText = SpannableString(getString(R.string.user_agreement_word)).apply {
            // The underline spans the whole text, from 0 to its length, with no span flags; the
            // other two links repeat this pattern.
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        view.findViewById<TextView>(R.id.user_agreement).text = userAgreementText

        view.findViewById<TextView>(R.id.user_agreement).setOnClickListener {
            SimpleWebActivity.start(requireActivity(), NPUrl.userAgreement(), false)
        }

        val privacyPolicyText = SpannableString(getString(R.string.privacy_policy_word)).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        view.findViewById<TextView>(R.id.user_policy).text = privacyPolicyText

        view.findViewById<TextView>(R.id.user_policy).setOnClickListener {
            SimpleWebActivity.start(requireActivity(), NPUrl.privacyPolicy(), false)
        }

        val legalInformationText = SpannableString(getString(R.string.subscription_layout_caution_legal_information)).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        view.findViewById<TextView>(R.id.legal_information).text = legalInformationText

        view.findViewById<TextView>(R.id.legal_information).setOnClickListener {
            SimpleWebActivity.start(requireActivity(), NPUrl.legalInformation(), false)
        }

        // Scoped to the activity, so fragments of that activity share one SubscriptionViewModel.
        // The factory runs only when none exists yet, so a later fragment's subscribeParams are
        // ignored if one is already held. The cast throws if the host is not an AppCompatActivity.
        val viewModel = ViewModelProvider(
                requireActivity() as AppCompatActivity, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each new view model gets fresh repository instances plus the UserLogic
                // singleton; modelClass.cast throws if a different class is requested.
                return (modelClass.cast(SubscriptionViewModel(
                        GooglePlayProductInfoRepository(),
                        BillingRepository(),
                        PaymentInfoRepository(),
                        PaymentSubscribeRepository(),
                        UserLogic.getInstance(),
                        subscribeParams)))
                        ?: throw IllegalArgumentException("Required value was null.")
            }
        })[SubscriptionViewModel::class.java]

        viewModel.run {
            // Every observer uses viewLifecycleOwner, so it stops with the view and is registered
            // again for each new view instead of stacking.
            premiumYearlyInfo.observe(viewLifecycleOwner, PremiumYearlyObserver(this@UpgradeSubscriptionFragment, viewModel))
            subscribedReceiptModel.observe(viewLifecycleOwner, object : Observer<ReceiptModel> {
                override fun onChanged(model: ReceiptModel) {
                    // The dialog cannot be cancelled while the receipt is being confirmed, and
                    // each emission dismisses and replaces the stored dialog.
                    progressDialog?.dismiss()
                    progressDialog =
                            LoadingIndicator.show(
                                    requireContext(),
                                    R.string.subscription_process_dialog_message
                            )

                    progressDialog?.setCancelable(false)
                    // Confirmation starts after the blocking dialog is up; this fragment dismisses
                    // that dialog only on the next receipt or in onDestroyView.
                    confirmSubscribe(model, SubscriptionViewModel.TransactionType.PURCHASE)
                }
            })
            paymentInfo.observe(viewLifecycleOwner, object : Observer<PaymentInfoModel> {
                override fun onChanged(model: PaymentInfoModel) {
                    headerImage.load(model.eyecatchImagesModel.upgrade)

                    // 規約の行が追加済みなら何もしない
                    if (subscription_policy_container.childCount > 3)
                        return

                    LayoutInflater.from(requireContext()).apply {
                        // Each row is added at index 0, so iterating in reverse keeps the list
                        // order: for [A, B], B is inserted and then A, giving A, B above the
                        // existing children.
                        model.policyModel.descriptions.reversed().forEach { description ->
                            inflate(R.layout.row_subscritpion_policy, subscription_policy_container, false)
                                    .let { view ->
                                        with(view) {
                                            // Inside with(view), user_policy resolves to the row's
                                            // TextView, not the fragment's privacy link.
                                            user_policy.text = description
                                        }
                                        subscription_policy_container.addView(view, 0)
                                    }

                        }
                    }
                }
            })

            googlePurchaseError.observe(viewLifecycleOwner, object : Observer<GooglePlayException> {
                override fun onChanged(e: GooglePlayException) {
                    // User cancellation stays silent; any other Google Play error shows a title
                    // and description notice with no callback passed.
                    when (e) {
                        is GooglePlayException.UserCanceledException -> {
                            // なにもしない
                        }

                        else -> {
                            Notice.alert(
                                    requireActivity(),
                                    getString(R.string.subscription_error_upgrade_google_play_title),
                                    getString(R.string.subscription_error_upgrade_google_play_description))
                        }
                    }
                }
            })

            // Post-subscription failures get a yes/cancel notice whose yes retries confirmation
            // with the failed receipt.
            postSubscriptionError.observe(viewLifecycleOwner, PostSubscriptionErrorObserver(this@UpgradeSubscriptionFragment, viewModel))
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog does not outlive it; nulling drops the
        // stale reference for the next view.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }
}
