/*
 * Shows the subscription restore screen. It gets an activity-scoped SubscriptionViewModel built
 * from the SubscribeParams in the arguments, fills the header image and policy rows from
 * paymentInfo, and makes the restore button call confirmSubscribe with the current user's receipt.
 * While that runs, a blocking progress dialog is shown. The agreement, privacy and legal texts are
 * underlined and open SimpleWebActivity, and the login button opens AuthenticationActivity.
 */
package com.mellatro.ui.payment

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.R
import com.mellatro.comm2.payment.model.ReceiptModel
import com.mellatro.comm2.payment.repository.api.BillingRepository
import com.mellatro.comm2.payment.repository.api.GooglePlayProductInfoRepository
import com.mellatro.comm2.payment.repository.api.PaymentInfoRepository
import com.mellatro.comm2.payment.repository.api.PaymentSubscribeRepository
import com.mellatro.extensions.inflate
import com.mellatro.extensions.load
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.setting.url.NPUrl
import com.mellatro.ui.login.AuthenticationActivity
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.LoadingIndicator
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.view.widget.image.KeepAspectRatioImageView

/**
 * 復元
 */
class RestoreSubscriptionFragment : FragmentBase() {

    companion object {
        /**
         * Bundle key written by newInstance and read back by the lazy subscribeParams property.
         */
        private const val SUBSCRIBE_PARAM = "subscribe_param"

        /**
         * 課金単位を渡すので、それに応じたUIを表示する
         */
        fun newInstance(subscribeParams: SubscribeParams): RestoreSubscriptionFragment {
            val args = Bundle().apply {
                // putSerializable means SubscribeParams must implement Serializable to be stored
                // in the arguments.
                putSerializable(SUBSCRIBE_PARAM, subscribeParams)
            }
            return RestoreSubscriptionFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Read once, on first use. The cast is unchecked against null, so a fragment created without
     * newInstance throws here when the view model factory first runs.
     */
    private val subscribeParams: SubscribeParams by lazy {
        arguments?.getSerializable(SUBSCRIBE_PARAM) as SubscribeParams
    }

    /**
     * Holds the loading dialog while a restore is running; it is null when none is shown or after
     * onDestroyView.
     */
    var progressDialog: Dialog? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return container?.inflate(R.layout.fragment_subscription_restore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is keyed to the activity, so fragments in the same activity share one
        // instance. The factory runs only when none exists yet, so a later fragment's
        // subscribeParams are not used if a model was already created.
        val model = ViewModelProvider(
                requireActivity() as AppCompatActivity,
                object : ViewModelProvider.NewInstanceFactory() {
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                        // modelClass.cast returns the new model typed as VM; it throws
                        // ClassCastException if a class other than SubscriptionViewModel is
                        // requested.
                        return requireNotNull(modelClass.cast(
                                SubscriptionViewModel(
                                        GooglePlayProductInfoRepository(),
                                        BillingRepository(),
                                        PaymentInfoRepository(),
                                        PaymentSubscribeRepository(),
                                        UserLogic.getInstance(),
                                        subscribeParams
                                )
                        ))
                    }
                }).get(SubscriptionViewModel::class.java)
        // The click listener is replaced on every emission, so a tap always uses the latest
        // container's receipt.
        model.subscriptionContainer.observe(viewLifecycleOwner, Observer { subscriptionContainer ->
            view.findViewById<Button>(R.id.restore_button).setOnClickListener {
                // Without a current receipt, the tap does nothing and no dialog appears.
                val currentUserReceipt = subscriptionContainer.currentUserReceipt ?: return@setOnClickListener
                val receipt = ReceiptModel(currentUserReceipt.purchaseToken, currentUserReceipt.productId)
                // Not cancelable, so the user cannot dismiss it while confirmSubscribe is running.
                // The error observer below closes it, and so does onDestroyView.
                progressDialog =
                        LoadingIndicator.show(requireContext(), R.string.subscription_process_dialog_message)?.apply {
                            setCancelable(false)
                        }
                // The RESTORE transaction type marks this as restoring an existing purchase rather
                // than a new one.
                model.confirmSubscribe(receipt, SubscriptionViewModel.TransactionType.RESTORE)
            }
        })
        model.paymentInfo.observe(viewLifecycleOwner, Observer { paymentInfo ->
            view.findViewById<KeepAspectRatioImageView>(R.id.headerImage)
                    .load(paymentInfo.eyecatchImagesModel.restore)
            val inflater = LayoutInflater.from(requireContext())
            val container: LinearLayout = view.findViewById(R.id.subscription_policy_container)
            // Once the container has more than three children, later paymentInfo emissions add no
            // rows, which keeps the descriptions from being inserted twice.
            if (container.childCount > 3) return@Observer
            // Each row is inserted at index 0, so the list is walked in reverse to keep the
            // original order. For [A, B, C], inserting C, then B, then A gives A, B, C, ahead of
            // the container's existing children.
            for (text in paymentInfo.policyModel.descriptions.reversed()) {
                // attachToRoot is false so the container supplies layout params, while addView
                // below controls the position.
                inflater.inflate(R.layout.row_subscritpion_policy, view.findViewById(R.id.subscription_policy_container), false).also {
                    it.findViewById<TextView>(R.id.user_policy).text = text
                    view.findViewById<LinearLayout>(R.id.subscription_policy_container).addView(it, 0)
                }
            }
        })
        val userAgreementText = SpannableString(getString(R.string.user_agreement_word))
        // The span covers index 0 to the full length, so the whole word is underlined. The same
        // pattern is repeated for the other two link texts.
        userAgreementText.setSpan(UnderlineSpan(), 0, userAgreementText.length, 0)
        view.findViewById<TextView>(R.id.user_agreement).also {
            it.text = userAgreementText
        }
        view.findViewById<TextView>(R.id.user_agreement).setOnClickListener {
            SimpleWebActivity.start(requireActivity(), NPUrl.userAgreement(), false)
        }
        val privacyPolicyText = SpannableString(getString(R.string.privacy_policy_word))
        privacyPolicyText.setSpan(UnderlineSpan(), 0, privacyPolicyText.length, 0)
        view.findViewById<TextView>(R.id.user_policy).also {
            it.text = privacyPolicyText
        }
        view.findViewById<TextView>(R.id.user_policy).setOnClickListener {
            SimpleWebActivity.start(requireActivity(), NPUrl.privacyPolicy(), false)
        }
        val legalInformationText = SpannableString(getString(R.string.subscription_layout_caution_legal_information))
        legalInformationText.setSpan(UnderlineSpan(), 0, legalInformationText.length, 0)
        view.findViewById<TextView>(R.id.legal_information).also {
            it.text = legalInformationText
        }
        view.findViewById<TextView>(R.id.legal_information).setOnClickListener {
            SimpleWebActivity.start(requireActivity(), NPUrl.legalInformation(), false)
        }
        view.findViewById<Button>(R.id.login_button).setOnClickListener {
            AuthenticationActivity.start(requireActivity(), AuthenticationActivity.Type.LOGIN, Register.PREMIUM)
        }

        // Each error emission closes any open progress dialog and then shows the restore-failure
        // alert.
        model.postSubscriptionError.observe(viewLifecycleOwner, Observer {
            progressDialog?.dismiss()
            Notice.alert(
                    requireActivity(),
                    getString(R.string.subscription_error_restore_title),
                    getString(R.string.subscription_error_restore_description)
            )
        })
    }

    /**
     * The dialog is dismissed before the view goes away so it does not outlive its window, and the
     * field is cleared so a later error emission does not touch a stale dialog.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }
}
