/*
 * Shows the subscription plan screen and passes each purchase through a shared
 * SubscriptionViewModel. The view model is tied to the host activity and built from the
 * SubscribeParams held in the fragment arguments. onViewCreated wires the legal links and
 * registers observers on the view model's LiveData streams, then starts loading. Once loaded, the
 * screen draws the header, policy rows and the yearly and monthly plans. Tapping a plan calls
 * purchase, and a returned receipt opens a blocking progress dialog and calls confirmSubscribe.
 * progressDialog is shared by the receipt observer, the server error observer and onDestroyView,
 * which dismisses it.
 */
package com.mellatro.ui.payment

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.icu.util.Currency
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
import com.mellatro.comm2.payment.model.ScreenType
import com.mellatro.comm2.payment.repository.api.BillingRepository
import com.mellatro.comm2.payment.repository.api.GooglePlayProductInfoRepository
import com.mellatro.comm2.payment.repository.api.PaymentInfoRepository
import com.mellatro.comm2.payment.repository.api.PaymentSubscribeRepository
import com.mellatro.comm2.payment.repository.api.exception.GooglePlayException
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.load
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.Tracking
import com.mellatro.logic.UserLogic
import com.mellatro.setting.url.NPUrl
import com.mellatro.ui.login.AuthenticationActivity
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.LoadingIndicator
import com.mellatro.view.widget.dialog.Notice
import kotlinx.android.synthetic.main.fragment_subscription_default_new.*
import kotlin.math.floor

class DefaultSubscriptionNewFragment : FragmentBase() {
    /**
     * The fragment must be built through newInstance: if the arguments or this entry are missing,
     * the cast of null to the non-null SubscribeParams type throws on first access.
     */
    private val subscribeParams: SubscribeParams by lazy {
        arguments?.getSerializable(SUBSCRIBE_PARAM) as SubscribeParams
    }

    /**
     * Set when a receipt arrives and dismissed by the server error observer or onDestroyView.
     */
    private var progressDialog: Dialog? = null

    companion object {
        private const val SUBSCRIBE_PARAM = "subscribe_param"

        /**
         * Putting the params in the arguments Bundle lets them be read again after the system
         * recreates the fragment.
         */
        fun newInstance(subscribeParams: SubscribeParams): DefaultSubscriptionNewFragment {
            val fragment = DefaultSubscriptionNewFragment()
            val args = Bundle()
            args.putSerializable(SUBSCRIBE_PARAM, subscribeParams)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * When container is null no view is inflated and null is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = container?.inflate(R.layout.fragment_subscription_default_new)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to the activity, so the factory runs only when the activity has
        // no SubscriptionViewModel yet; after that the existing instance is returned and this
        // fragment's subscribeParams are not passed again.
        val viewModel: SubscriptionViewModel = ViewModelProvider(requireActivity() as AppCompatActivity, object : ViewModelProvider.NewInstanceFactory() {
            // The factory only ever builds SubscriptionViewModel, and cast throws
            // ClassCastException if another class is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(
                    SubscriptionViewModel(
                        GooglePlayProductInfoRepository(),
                        BillingRepository(),
                        PaymentInfoRepository(),
                        PaymentSubscribeRepository(),
                        UserLogic.getInstance(),
                        subscribeParams
                    )
                ) ?: throw IllegalArgumentException("Required value was null.")
        }).get(SubscriptionViewModel::class.java)

        alreadyRegistered.setOnClickListener {
            AuthenticationActivity.start(requireActivity(), AuthenticationActivity.Type.LOGIN, Register.PREMIUM)
        }

        val textSubscriptionLayoutCautionAgreement = SpannableString(getString(R.string.subscription_layout_caution_agreement))
        // The span covers the whole string, from index 0 to its length, so the entire link text is
        // underlined.
        textSubscriptionLayoutCautionAgreement.setSpan(UnderlineSpan(), 0, textSubscriptionLayoutCautionAgreement.length, 0)
        user_agreement.text = textSubscriptionLayoutCautionAgreement
        user_agreement.setOnClickListener {
            SimpleWebActivity.start(requireActivity(), NPUrl.userAgreement(), false)
        }

        val textSubscriptionLayoutCautionPrivacyPolicy = SpannableString(getString(R.string.subscription_layout_caution_privacy_policy))
        textSubscriptionLayoutCautionPrivacyPolicy.setSpan(UnderlineSpan(), 0, textSubscriptionLayoutCautionPrivacyPolicy.length, 0)
        user_policy.text = textSubscriptionLayoutCautionPrivacyPolicy
        user_policy.setOnClickListener {
            SimpleWebActivity.start(requireActivity(), NPUrl.privacyPolicy(), false)
        }

        val textSubscriptionLayoutCautionLegalInformation = SpannableString(getString(R.string.subscription_layout_caution_legal_information))
        textSubscriptionLayoutCautionLegalInformation.setSpan(UnderlineSpan(), 0, textSubscriptionLayoutCautionLegalInformation.length, 0)
        legal_information.text = textSubscriptionLayoutCautionLegalInformation
        legal_information.setOnClickListener {
            SimpleWebActivity.start(requireActivity(), NPUrl.legalInformation(), false)
        }

        // The header image follows screenType as it stands when paymentInfo emits; STANDARD also
        // hides both cancel-possible texts.
        viewModel.paymentInfo.observe(viewLifecycleOwner, Observer { paymentInfoModel ->
            when (viewModel.screenType.value) {
                ScreenType.FREE_TRIAL -> headerImage.load(paymentInfoModel.eyecatchImagesModel.freeTrial)
                ScreenType.STANDARD -> {
                    headerImage.load(paymentInfoModel.eyecatchImagesModel.standard)
                    textCancelPossible.gone()
                    textCancelPossibleSubText.gone()
                }
                else -> {
                    headerImage.load(paymentInfoModel.eyecatchImagesModel.standard)
                }
            }
            // The login link stays visible only for a temporary user who has not paid: a temporary
            // paid user and any non-temporary user both have it hidden.
            if (UserLogic.getInstance().isTemporary) {
                if (UserLogic.getInstance().isPaidUser) {
                    alreadyRegistered.gone()
                }
            } else {
                alreadyRegistered.gone()
            }
            // More than three children means the description rows were already added, so a
            // repeated emission stops here after refreshing the header and link. The rows below
            // are not duplicated.
            if (subscription_policy_container.childCount > 3) return@Observer
            val inflater = LayoutInflater.from(requireContext())
            // Each row is inserted at index 0, so walking the list in reverse keeps its order: for
            // [a, b, c], c goes in first, then b, then a, giving a, b, c above the existing
            // children.
            paymentInfoModel.policyModel.descriptions.reversed().forEach { descriptions ->
                inflater.inflate(R.layout.row_subscritpion_policy, subscription_policy_container, false).run {
                    // The lookup runs inside the new row, so it finds that row's text view and not
                    // the fragment's own user_policy link.
                    findViewById<TextView>(R.id.user_policy).text = descriptions
                    subscription_policy_container.addView(this, 0)
                }
            }
        })

        viewModel.premiumYearlyInfo.observe(viewLifecycleOwner, Observer { yearlyInfo ->
            (subscription_button_text_yearly.background as? GradientDrawable)?.setColor(yearlyInfo.color)

            subscription_button_text_yearly.text = yearlyInfo.name
            yearly_price_description.text = getString(R.string.premium_plan_yearly_price, yearlyInfo.price)

            // Currency.getInstance throws IllegalArgumentException for a code it does not
            // recognize.
            val currency = Currency.getInstance(yearlyInfo.priceCurrencyCode)
            val symbol = currency.symbol
            // Yearly price spread over twelve months
            val result = "%,d".format(floor(yearlyInfo.priceAmount.toDouble() / 12).toInt())

            // For example, a priceAmount of 9800 gives 9800 / 12 = 816.67, floored to 816, while
            // 12000 gives 1,000, grouped by the default locale, so the label is the currency
            // symbol followed by that figure.
            yearly_price_text.text = "$symbol$result"

            // Without permission to subscribe, this emission sets no click listener, so the plan
            // cannot be bought from here.
            if (yearlyInfo.isAllowedToSubscribe) {
                yearly_container.setOnClickListener {
                    viewModel.purchase(yearlyInfo, requireActivity(), SubscriptionViewModel.TransactionType.PURCHASE)
                    Tracking.sendTapNewSubscriptionButton(yearlyInfo.name)
                }
            }

            // An empty heading hides the caption; otherwise the caption shows the heading in the
            // plan color.
            if (yearlyInfo.heading.isNotEmpty()) {
                subCaptionYearly.text = yearlyInfo.heading
                subCaptionYearly.setTextColor(yearlyInfo.color)
            } else {
                subCaptionYearly.gone()
            }
        })

        viewModel.premiumMonthlyInfo.observe(viewLifecycleOwner, Observer { monthlyInfo ->
            (subscription_button_text_monthly.background as? GradientDrawable)?.setColor(monthlyInfo.color)

            subscription_button_text_monthly.text = monthlyInfo.name
            // The monthly label shows the price string as given, whereas the yearly plan shows a
            // computed per-month figure.
            monthly_price_text.text = monthlyInfo.price

            if (monthlyInfo.isAllowedToSubscribe) {
                monthly_container.setOnClickListener {
                    viewModel.purchase(monthlyInfo, requireActivity(), SubscriptionViewModel.TransactionType.PURCHASE)
                    Tracking.sendTapNewSubscriptionButton(monthlyInfo.name)
                }
            }
        })

        // The dialog cannot be cancelled, so the user waits while the receipt is sent. In this
        // class it is dismissed only by the server error observer or onDestroyView.
        viewModel.subscribedReceiptModel.observe(viewLifecycleOwner, Observer { receiptModel ->
            progressDialog = LoadingIndicator.show(requireContext(), R.string.subscription_process_dialog_message)
            progressDialog?.setCancelable(false)
            viewModel.confirmSubscribe(receiptModel, SubscriptionViewModel.TransactionType.PURCHASE)
        })

        // A user cancel shows nothing. An already-owned item gets its own message, while a lost
        // connection and every other failure share the generic purchase error.
        viewModel.googlePurchaseError.observe(viewLifecycleOwner, Observer { npBillingException: GooglePlayException ->
            when (npBillingException) {
                is GooglePlayException.UserCanceledException -> return@Observer
                is GooglePlayException.ServiceDisconnectedException ->
                    Notice.alert(requireActivity(),
                        getString(R.string.subscription_error_purchase_google_play_title),
                        getString(R.string.subscription_error_purchase_google_play_description))
                is GooglePlayException.ItemAlreadyOwnedException ->
                    Notice.alert(requireActivity(),
                        getString(R.string.subscription_error_connect_google_play_already_owned_title),
                        getString(R.string.subscription_error_connect_google_play_already_owned_description))
                else ->
                    Notice.alert(requireActivity(),
                        getString(R.string.subscription_error_purchase_google_play_title),
                        getString(R.string.subscription_error_purchase_google_play_description))
            }
        })

        // The progress dialog is closed before the alert, so the user can answer it.
        viewModel.postSubscriptionError.observe(viewLifecycleOwner, Observer { exception ->
            progressDialog?.dismiss()
            Notice.alert(requireActivity(),
                R.string.subscription_error_post_np_server_title,
                R.string.subscription_error_post_np_server_description,
                R.string.yes,
                R.string.cancel,
                object : Notice.ConfirmCallback {
                    override fun ok() {
                        // Retrying sends the same receipt carried by the exception, so the
                        // purchase is not repeated with Google Play.
                        viewModel.confirmSubscribe(exception.receiptModel, SubscriptionViewModel.TransactionType.PURCHASE)
                    }

                    // Cancel reloads only when the host is a PremiumPlanActivity; any other host
                    // ignores it.
                    override fun cancel() {
                        (requireActivity() as? PremiumPlanActivity)?.reload()
                    }
                })
        })

        // Loading starts only after every observer is attached, so its results reach all of them.
        viewModel.loadPaymentInfo()
        Tracking.sendShowNewSubscriptionPage()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view, and nulling the field drops
        // the reference to it.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }
}
