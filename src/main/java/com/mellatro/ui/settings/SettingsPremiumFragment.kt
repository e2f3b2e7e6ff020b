/*
 * Runs the premium subscription settings screen. On view creation it logs an open event, binds the
 * view model and observes two values: the current purchase receipt and the user's own subscription
 * status. It then asks the view model to load both. The observers are registered before the load
 * calls so the results reach them. Separately, a coroutine tied to the view lifecycle collects
 * payment events from a shared bus. Restore events go to the view model, and info or
 * student-discount events open PremiumPlanActivity.
 */
package com.mellatro.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.FragmentSettingPremiumBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.payment.SubscriptionStatusType
import com.mellatro.model.valueobject.type.PaymentEvent
import com.mellatro.model.valueobject.type.PaymentInfoOpenEvent
import com.mellatro.model.valueobject.type.PaymentRestoreEvent
import com.mellatro.model.valueobject.type.PaymentStudentDiscountOpenEvent
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.action.impl.OpenPremiumSetting
import com.mellatro.tracking.action.impl.TapRestore
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.util.GooglePlayUtils
import com.mellatro.view.activity.settings.HelpCenterActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SettingsPremiumFragment : Hilt_SettingsPremiumFragment() {

    private var binding: FragmentSettingPremiumBinding by autoCleared(this)
    internal val viewModel: SettingsPremiumFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumSetting(), false)
        binding.viewModel = viewModel
        // The receipt decides two things: where the about-premium row leads and whether the
        // restore row appears. With no receipt, the restore row is hidden and the row opens the
        // cancel-subscription help page. An auto-renewing receipt opens the Play subscription page
        // instead.
        viewModel.currentReceipt.observe(viewLifecycleOwner) { purchase ->
            if (purchase == null) {
                binding.restoreWrapper.gone()
                binding.aboutPremiumService.setOnClickListener { HelpCenterActivity.start(requireActivity(), NPUrl.cancelSubscriptionHelp()) }
                return@observe
            }
            if (purchase.isAutoRenew) {
                binding.aboutPremiumService.setOnClickListener { GooglePlayUtils.showSubscription(requireActivity()) }
            } else {
                binding.aboutPremiumService.setOnClickListener { HelpCenterActivity.start(requireActivity(), NPUrl.cancelSubscriptionHelp()) }
            }
            // Paid status comes from UserLogic, not from the receipt. A non-paid user who still
            // holds a receipt gets an enabled restore row.
            if (UserLogic.getInstance().isPaidUser) {
                binding.restoreWrapper.gone()
                binding.aboutPremiumService.show()
            } else {
                binding.restoreWrapper.show()
                binding.restoreText.setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_TEXT))
                binding.restore.isEnabled = true
            }
        }
        // 自分のプレミアムプラン情報のUIを表示
        viewModel.selfSubscriptionStatus.observe(viewLifecycleOwner) { model ->
            binding.subscriptionInfoStatusText.apply {
                text = model.getStatus(requireContext())
                show()
            }
            // Each optional row below is only ever shown, never hidden. A row revealed by one
            // status emission therefore stays visible after later emissions, even if its condition
            // turns false.
            if (model.platformTypeName.isNotEmpty()) {
                binding.subscriptionInfoPlatformTypeText.text = model.platformTypeName
                binding.subscriptionInfoPlatformType.show()
                binding.subscriptionInfoPlatformTypeBorder.show()
            }
            if (model.isUpdateDateEnabled()) {
                binding.subscriptionInfoUpdateDateText.text = model.getUpdateDateFormatted()
                binding.subscriptionInfoUpdateDate.show()
                binding.subscriptionInfoUpdateDateBorder.show()
            }
            if (model.isEndDateEnabled()) {
                binding.subscriptionInfoEndDateText.text = model.getEndDateFormatted()
                binding.subscriptionInfoEndDate.show()
                binding.subscriptionInfoEndDateBorder.show()
            }
            // 学生プランの表示
            if (viewModel.isStudentDiscountVisible && model.statusType == SubscriptionStatusType.ACTIVE) {
                binding.subscriptionStudentVerification.show()
                // ボーダーも表示
                binding.subscriptionStudentDiscountBorder.show()
                // The expiration date is shown only when the student is verified and has an
                // expiration date. Otherwise the not-verified text is shown in red.
                val isDateInfoEnabled = model.isVerifiedStudent && model.isStudentExpirationDate()
                binding.subscriptionStudentVerificationText.text = if (isDateInfoEnabled) model.getStudentExpirationDate(requireContext()) else getString(R.string.setting_premium_subscription_student_not_verified)
                val colorId = if (isDateInfoEnabled) R.color.SUB_TEXT else R.color.Red_800
                binding.subscriptionStudentVerificationText.setTextColor(
                    ContextCompat.getColor(requireContext(), colorId)
                )
            }
        }
        // The collector starts before the load calls, so events that arrive during loading are not
        // missed.
        initObserver()
        viewModel.getCurrentReceipt()
        viewModel.getSelfSubscriptionStatus()
    }

    /**
     * drop(1) discards the first value each new collection of the bus receives. filterIsInstance
     * then passes on only PaymentEvent values.
     */
    private val paymentEvent: Flow<PaymentEvent> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance()

    private fun initObserver() {
        // The coroutine uses the view's lifecycle scope, so collection ends when the view is
        // destroyed. It starts again on each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentEvent.collect {
                // Each event is handled on Dispatchers.IO. Events that arrive while the fragment
                // is not resumed are dropped, not queued.
                withContext(Dispatchers.IO) {
                    if (!isResumed) return@withContext
                    when (it) {
                        is PaymentRestoreEvent -> {
                            // A restore is logged as coming from the menu before the view model
                            // runs it.
                            MellaTroApplication.getInstance().analytics.sendLog(TapRestore.of(SubscribeParams.builder().from(SubscribeParams.FROM.MENU).build()))
                            viewModel.restore()
                        }
                        is PaymentInfoOpenEvent -> {
                            // Both open events start PremiumPlanActivity from the subscription
                            // status view. The student event also sets the STUDENT_DISCOUNT
                            // subscription type.
                            val param = SubscribeParams.builder().from(SubscribeParams.FROM.SUBSCRIPTION_STATUS_VIEW).build()
                            PremiumPlanActivity.start(requireActivity(), param)
                        }
                        is PaymentStudentDiscountOpenEvent -> {
                            val param = SubscribeParams.builder().from(SubscribeParams.FROM.SUBSCRIPTION_STATUS_VIEW).subscriptionType(SubscribeParams.SubscriptionType.STUDENT_DISCOUNT).build()
                            PremiumPlanActivity.start(requireActivity(), param)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
