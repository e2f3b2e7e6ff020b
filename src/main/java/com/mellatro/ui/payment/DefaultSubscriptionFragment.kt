/*
 * Shows the subscription purchase screen as a fragment that shares SubscriptionViewModel with its
 * host activity. Once the view exists, the view model's billing and payment info drives
 * initRecyclerItem, which builds the ordered list of Groupie items and wires the fixed price boxes
 * and the restore label. Taps go back into the view model, and results come back through LiveData
 * observers (restore, purchase receipt, post error) and through PaymentEvent values read from
 * CoroutineBus. The items list is shared state: it feeds the adapter, the scroll-percentage log,
 * the premium-flag update and the terms-lead scroll. A student-discount request that is not
 * enabled skips all of this and shows a dialog instead.
 */
package com.mellatro.ui.payment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.payment.model.EyecatchImagesModel
import com.mellatro.comm2.payment.model.PaymentInfoModel
import com.mellatro.comm2.payment.model.ScreenType
import com.mellatro.comm2.payment.model.SubscriptionContainer
import com.mellatro.common.Logger
import com.mellatro.databinding.FragmentSubscriptionDefaultBinding
import com.mellatro.logic.SubscribeParams
import com.mellatro.model.entity.payment.ReceiptEntity
import com.mellatro.model.legacy.billing.NPBillingProduct
import com.mellatro.model.valueobject.type.PaymentEvent
import com.mellatro.model.valueobject.type.PaymentLoginOpenEvent
import com.mellatro.model.valueobject.type.PaymentPurchaseEvent
import com.mellatro.model.valueobject.type.PaymentStudentDiscountOpenEvent
import com.mellatro.model.valueobject.type.PaymentStudentVerificationPageOpenEvent
import com.mellatro.model.valueobject.type.PaymentSubscribeEvent
import com.mellatro.model.valueobject.type.PaymentTermsLeadEvent
import com.mellatro.model.valueobject.type.PaymentTermsOpenEvent
import com.mellatro.renewal.onefeed.widget.SubscriptionBoxView
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.action.impl.SubscriptionViewOpen
import com.mellatro.tracking.action.impl.SubscriptionViewScrollView
import com.mellatro.tracking.action.impl.SubscriptionViewTapFaqButton
import com.mellatro.tracking.action.impl.SubscriptionViewTapLoginButton
import com.mellatro.tracking.action.impl.SubscriptionViewTapRestoreButton
import com.mellatro.tracking.action.impl.SubscriptionViewTapSubscriptionButton
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.toFlow
import com.mellatro.ui.login.AuthenticationActivity
import com.mellatro.ui.payment.viewholder.CardItem
import com.mellatro.ui.payment.viewholder.DisclaimerItem
import com.mellatro.ui.payment.viewholder.EyeCatchHeader
import com.mellatro.ui.payment.viewholder.FaqItem
import com.mellatro.ui.payment.viewholder.ImageItem
import com.mellatro.ui.payment.viewholder.PaymentSpacerItem
import com.mellatro.ui.payment.viewholder.PriceFooterItem
import com.mellatro.ui.payment.viewholder.PriceItem
import com.mellatro.ui.payment.viewholder.PriceUpdateItem
import com.mellatro.ui.payment.viewholder.SubscriptionLeadItem
import com.mellatro.ui.valueobject.WebViewStudentVerificationType
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.widget.LoadingIndicator
import com.mellatro.view.widget.dialog.Notice
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Currency
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

/**
 * 通常の購読画面
 */
@AndroidEntryPoint
class DefaultSubscriptionFragment : Hilt_DefaultSubscriptionFragment(), DialogFragment.CallBack {

    companion object {
        /**
         * Dialog id checked in onPositiveButtonClickListener, so the close button of the
         * student-discount refusal dialog finishes the host activity.
         */
        private const val DIALOG_ID_STUDENT_DISCOUNT_NOT_ALLOWED = 2001

        private const val SUBSCRIBE_PARAM = "subscribe_param"
        /**
         * Stores the params in the arguments bundle under SUBSCRIBE_PARAM; this class itself reads
         * its params from the shared view model, not from that bundle.
         */
        fun newInstance(subscribeParams: SubscribeParams): DefaultSubscriptionFragment =
            DefaultSubscriptionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SUBSCRIBE_PARAM, subscribeParams)
                }
            }
    }

    /**
     * Resolved from the activity-scoped view model on first access and cached for the life of the
     * fragment instance, so later changes to viewModel.subscribeParams are not seen here, while
     * the restore log reads the view model directly.
     */
    private val subscribeParams: SubscribeParams by lazy { viewModel.subscribeParams }
    private var binding: FragmentSubscriptionDefaultBinding by autoCleared()
    /**
     * Scoped to the host activity, so the same SubscriptionViewModel instance and its LiveData
     * values are shared with the activity and survive view recreation.
     */
    private val viewModel: SubscriptionViewModel by activityViewModels()
    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> = GroupAdapter()

    // progressindicator
    private var progressDialog: Dialog? = null
    /**
     * Highest scroll percentage logged so far; a scroll log is sent only when a new percentage
     * exceeds it, so each percentage is reported at most once per fragment instance.
     */
    private var scrollRate = 0

    /**
     * Items in display order; this same list is passed to groupAdapter.update, so positions here
     * match adapter positions and its size is the denominator of the scroll percentage.
     */
    internal val items: MutableList<BindableItem<*>> = mutableListOf()
    /**
     * Reads the shared bus as a flow, skips its first emitted value and lets only PaymentEvent
     * subtypes through. The operators apply per collection, so each collection started in
     * initObserver skips its own first value.
     */
    private val paymentEvent: Flow<PaymentEvent> = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subscription_default,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData bound in the layout follows the view lifecycle rather than the
        // fragment's, which outlives its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The check runs before any setup, so when student discount is requested but disabled, no
        // list, observers or click listeners are created and the hidden view stays empty behind
        // the dialog.
        if (viewModel.subscriptionType == SubscribeParams.SubscriptionType.STUDENT_DISCOUNT
            && !viewModel.isStudentDiscountEnabled
        ) {
            // 学割が利用できない場合は画面を隠してダイアログを表示する
            binding.root.visibility = View.GONE
            showStudentDiscountNotAllowedDialog()
            return
        }
        initUIComponent()
        initViewModel()
        initObserver()
    }

    /**
     * Logs the screen-open event on every resume, including returns from the login, web or billing
     * screens started from here, with the lowercased source name from the params.
     */
    override fun onResume() {
        super.onResume()
        MellaTroApplication.getInstance().analytics.sendLog(
            SubscriptionViewOpen(subscribeParams.from.name.toLowerCase())
        )
    }

    /**
     * Dismisses any loading dialog before the view goes away so it is not left showing over a
     * destroyed view; clearing the reference lets a later view start fresh.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    private fun initUIComponent() {
        val blurDrawable = ResourcesCompat.getDrawable(
            binding.blur.resources,
            R.drawable.bg_radius_8dp_stroke_harf_border_black,
            null
        )
        // Draws the blur view with the stroked background as placeholder, blurred with radius 2
        // and sampling 8.
        BindingConversions.bindImageUrl(
            binding.blur,
            "",
            placeHolder = blurDrawable,
            blurRadius = 2,
            blurSampling = 8
        )

        Logger.v("画像表示")
        binding.header.showBackButton(requireActivity())

        // The student page flag picks the header title; the same flag later chooses the student
        // price section over the yearly/monthly pair.
        val title = if (viewModel.isStudentDiscountPage) {
            R.string.subscription_student_page_title
        } else {
            R.string.subscription_page_title
        }

        binding.header.setTitle(getString(title))

        // RecyclerView settings
        binding.list.run {
            // Tells RecyclerView its own size does not change with adapter content, so item
            // updates do not force a relayout of the list view itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Runs on each scroll-state change (start, settle, idle), not on every pixel
                // scrolled, so the percentage is sampled at those moments only.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The first visible position plus one is used as the count of items reached,
                    // not the last visible position.
                    val lastIndex = layoutManager.findFirstVisibleItemPosition() + 1

                    val currentTotalCount = items.size
                    // Example: first visible position 4 with 10 items gives (4 + 1) / 10 * 100 =
                    // 50; the float result is truncated to an Int before comparing with
                    // scrollRate.
                    val rawRatio = lastIndex.toFloat() / currentTotalCount * 100
                    val processedRawRatio = rawRatio.toInt()

                    // Only a new maximum is logged, so scrolling back up never sends a lower rate
                    // and repeated states at the same position send nothing.
                    if (processedRawRatio > scrollRate) {
                        scrollRate = processedRawRatio
                        MellaTroApplication.getInstance().analytics.sendLog(
                            SubscriptionViewScrollView(
                                subscribeParams.from.name.toLowerCase(),
                                scrollRate
                            )
                        )
                    }
                }
            })
        }
    }

    private fun initViewModel() {
        // Each emission appends a fresh set of items built from the pair (subscription container,
        // payment info) to the shared list and updates the adapter with it.
        viewModel.billingAndPaymentInfo.observe(viewLifecycleOwner) {
            initRecyclerItem(it.first, it.second)
        }

        viewModel.launchRestore.observe(viewLifecycleOwner) { restoreInfo ->
            // ログ送信
            val position = if (restoreInfo.second) ButtonPosition.INNER else ButtonPosition.COVERED
            // Requires a receipt; a null value here throws NullPointerException. The restore click
            // handlers in initRecyclerItem return before calling onClickRestore when
            // currentUserReceipt is null.
            val currentUserReceipt = restoreInfo.first.currentUserReceipt!!
            val receiptEntity = ReceiptEntity(
                currentUserReceipt.purchaseToken,
                currentUserReceipt.productId
            )

            // The loading dialog cannot be cancelled while the receipt is confirmed. In this
            // fragment it is dismissed when postSubscriptionError emits or the view is destroyed.
            progressDialog = LoadingIndicator.show(requireContext(), R.string.subscription_process_dialog_message)
            // Non-cancelable, so the user cannot dismiss the indicator by back press or outside
            // tap while the receipt is being confirmed.
            progressDialog?.setCancelable(false)
            // The restore is confirmed with the current user's purchase token and product id,
            // tagged as RESTORE.
            viewModel.confirmSubscribe(receiptEntity, SubscriptionViewModel.TransactionType.RESTORE)
            MellaTroApplication.getInstance().analytics.sendLog(
                SubscriptionViewTapRestoreButton(
                    viewModel.subscribeParams.from.name.toLowerCase(),
                    position.name.toLowerCase()
                )
            )
        }

        // Fires once the view model has a receipt from a completed purchase; the same
        // non-cancelable indicator is shown and the receipt is confirmed as a PURCHASE.
        viewModel.subscribedReceiptEntity.observe(viewLifecycleOwner) {
            progressDialog = LoadingIndicator.show(requireContext(), R.string.subscription_process_dialog_message)
            progressDialog?.setCancelable(false)
            viewModel.confirmSubscribe(it, SubscriptionViewModel.TransactionType.PURCHASE)
        }

        viewModel.postSubscriptionError.observe(viewLifecycleOwner) {
            // Closes the indicator opened by the restore or purchase observer before the alert
            // asks whether to retry.
            progressDialog?.dismiss()
            Notice.alert(
                requireActivity(),
                R.string.subscription_error_post_np_server_title,
                R.string.subscription_error_post_np_server_description,
                R.string.yes,
                R.string.cancel,
                object : Notice.ConfirmCallback {
                    // Retries confirmation with the receipt carried by the error value, so a retry
                    // needs no new purchase flow.
                    override fun ok() {
                        // 再試行させる
                        viewModel.confirmSubscribe(
                            it.receiptEntity,
                            SubscriptionViewModel.TransactionType.PURCHASE
                        )
                    }

                    // Reload is only requested when the host is a PremiumPlanActivity; with any
                    // other host, cancel just closes the alert.
                    override fun cancel() {
                        val activity = requireActivity()
                        if (activity is PremiumPlanActivity) {
                            // Activity初期化からやり直す
                            activity.reload()
                        }
                    }
                })
        }
    }

    private fun initObserver() {
        // フラグ監視
        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps the footer's premium-member flag in step with the view model; only the first
            // PriceFooterItem in the list is updated, and nothing happens before the list is
            // built.
            viewModel.isAlreadyPremiumMember
                .toFlow()
                .collect { isAlreadyPremiumMember ->
                    withContext(Dispatchers.Main) {
                        items.filterIsInstance<PriceFooterItem>()
                            .firstOrNull()
                            ?.updateIsAlreadyPremiumMember(isAlreadyPremiumMember)
                    }
                }
        }
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again, skipping the bus's first value anew, for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentEvent
                .collect { event ->
                    withContext(Dispatchers.Main) {
                        // Events that arrive while the fragment is not resumed are dropped, not
                        // queued, so actions such as starting activities or the billing flow only
                        // run while this screen is in the foreground.
                        if (!isResumed) return@withContext

                        when (event) {
                            is PaymentLoginOpenEvent -> {
                                val position = if (event.isInner) {
                                    ButtonPosition.INNER
                                } else {
                                    ButtonPosition.COVERED
                                }

                                // Starts the login screen with the PREMIUM register source, then
                                // logs which button position was tapped.
                                AuthenticationActivity.start(
                                    requireActivity(), AuthenticationActivity.Type.LOGIN,
                                    Register.PREMIUM
                                )

                                MellaTroApplication.getInstance().analytics.sendLog(
                                    SubscriptionViewTapLoginButton(
                                        subscribeParams.from.name.toLowerCase(),
                                        position.name.toLowerCase()
                                    ),
                                    true
                                )
                            }
                            // 利用規約を開く
                            is PaymentTermsOpenEvent -> {
                                SimpleWebActivity.start(
                                    requireActivity(), event.url, false
                                )
                            }
                            // 購読
                            is PaymentPurchaseEvent -> {
                                val position = if (event.isInner) {
                                    ButtonPosition.INNER
                                } else {
                                    ButtonPosition.COVERED
                                }
                                // Hands the selected product to the view model as a PURCHASE; the
                                // log that follows adds the product ids from the cached params.
                                viewModel.purchase(
                                    event.billingInfo,
                                    SubscriptionViewModel.TransactionType.PURCHASE
                                )
                                MellaTroApplication.getInstance().analytics.sendLog(
                                    SubscriptionViewTapSubscriptionButton(
                                        subscribeParams.from.name.toLowerCase(),
                                        position.name.toLowerCase(),
                                        subscribeParams.productId,
                                        subscribeParams.fromProductId
                                    ),
                                    true
                                )
                            }
                            // Termsタップ時のイベント
                            is PaymentTermsLeadEvent -> {
                                // Scrolls to the last item, which is the disclaimer until the
                                // float-footer spacer is appended, and the spacer after that.
                                binding.list.smoothScrollToPosition(items.size - 1)
                            }
                            // 学割ページ誘導
                            is PaymentStudentDiscountOpenEvent -> {
                                // Opens a new PremiumPlanActivity with the same source but the
                                // STUDENT_DISCOUNT type, rather than changing this screen in
                                // place.
                                val params = SubscribeParams.builder()
                                    .from(viewModel.subscribeParams.from)
                                    .subscriptionType(SubscribeParams.SubscriptionType.STUDENT_DISCOUNT)
                                    .build()
                                PremiumPlanActivity.start(requireActivity(), params)
                            }
                            is PaymentStudentVerificationPageOpenEvent -> startActivity(
                                WebViewActivity.intent(
                                    requireContext(),
                                    WebViewStudentVerificationType(com.mellatro.legacy.NPUrl(event.url)),
                                    null,
                                    false,
                                    null
                                )
                            )
                            is PaymentSubscribeEvent -> viewModel
                                .billingClientManager
                                .billingClient
                                .launchBillingFlow(requireActivity(), event.params)
                            else -> {}
                        }
                    }
                }
        }
    }

    private fun initRecyclerItem(datum: SubscriptionContainer, payment: PaymentInfoModel) {
        // A null screen type falls back to STANDARD; a screen type that no Type claims makes
        // getViewType throw.
        val viewType = Type.getViewType(viewModel.screenType.value ?: ScreenType.STANDARD)

        // 画像バナー設定
        items.add(EyeCatchHeader(viewType.getEyeCatchPath(payment.eyecatchImagesModel)))

        // Terms更新のリードテキスト
        items.add(SubscriptionLeadItem(
            object : SubscriptionLeadItem.OnItemClickListener {
                override fun onClickItem() {
                    viewModel.onClickTermsLead()
                }
            }
        ))

        // 上部広告
        payment.promotionSectionsModel.models.onEach {
            when (it.type) {
                SectionViewType.CARD.name -> items.add(CardItem(it))
                SectionViewType.IMAGE.name ->
                    items.add(ImageItem(it))
                else -> items.add(CardItem(it))
            }
        }

        // Only RESTORE gets the update label in place of the price items; every other price view
        // type, DISABLE included, takes the normal price path.
        when (viewType.priceViewType) {
            // リストア
            PriceViewType.RESTORE -> {
                // アップデートラベル追加
                items.add(PriceUpdateItem(object : PriceUpdateItem.OnItemClickListener {
                    override fun onClickItem() {
                        // Without a receipt from the current user the tap does nothing; the
                        // restore observer depends on that receipt being present.
                        if (datum.currentUserReceipt == null) {
                            return
                        }
                        viewModel.onClickRestore(datum, true)
                    }
                }))

                // Terms表示
                items.add(getInnerPriceFooterItem())
            }

            // 通常
            else -> {
                // The student page shows one monthly price; otherwise the first two visible
                // products are shown as the yearly and monthly plans.
                if (viewModel.isStudentDiscountPage) {
                    setStudentDiscountItem(datum)
                } else {
                    setupDefaultItems(datum)
                }

                // 決済周り
                items.add(getInnerPriceFooterItem())
            }
        }

        // FAQ Section
        if (payment.faqsModel.models.isNotEmpty()) {
            items.add(FaqItem(payment.faqsModel, object : FaqItem.OnItemClickListener {
                override fun onClickItem(position: Int) {
                    MellaTroApplication.getInstance().analytics.sendLog(
                        SubscriptionViewTapFaqButton(
                            subscribeParams.from.name.toLowerCase(),
                            position
                        ),
                        true
                    )
                }
            }))
        }

        // Disclaimer
        items.add(DisclaimerItem(
            payment.policyModel,
            object : DisclaimerItem.OnItemClickListener {
                override fun onClickUserAgreement() {
                    viewModel.launchTermsWithWeb(NPUrl.userAgreement())
                }

                override fun onClickPolicy() {
                    viewModel.launchTermsWithWeb(NPUrl.privacyPolicy())
                }

                override fun onClickLegalInformation() {
                    viewModel.launchTermsWithWeb(NPUrl.legalInformation())
                }
            }
        ))

        // adapter反映
        groupAdapter.update(items)

        // FloatFooterの高さを取得
        binding.floatFooterContainer.run {
            // A measured height is only known after layout, so the listener waits for the first
            // global layout, removes itself so it runs once, then appends a spacer as tall as the
            // float footer so the list's end can scroll out from under it.
            val floatFooterListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.floatFooterContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    items.add(PaymentSpacerItem(binding.floatFooterContainer.measuredHeight))
                    // adapter反映
                    groupAdapter.update(items)
                }
            }
            viewTreeObserver.addOnGlobalLayoutListener(floatFooterListener)
        }

        // リストアラベル
        binding.restoreLabel.setOnClickListener {
            if (datum.currentUserReceipt == null) {
                return@setOnClickListener
            }
            viewModel.onClickRestore(datum, false)
        }
    }

    private fun setupDefaultItems(datum: SubscriptionContainer) {
        // Requires at least two visible products: index 0 is treated as the yearly plan and index
        // 1 as the monthly plan, and the priority order decides which is which. Fewer than two
        // throws IndexOutOfBoundsException.
        val yearlyInfo = datum.npBillingProducts.getVisibleProductOrderByPriority()[0]
        val monthlyInfo = datum.npBillingProducts.getVisibleProductOrderByPriority()[1]

        // The list item and the fixed boxes below show the same two plans; taps inside the list
        // pass true to onClickPurchase, taps on the fixed views pass false.
        items.add(
            PriceItem(
                generatePriceViewAttribute(yearlyInfo),
                generatePriceViewAttribute(monthlyInfo, false),
                object : PriceItem.OnItemClickListener {
                    override fun onClickFirstItem() {
                        viewModel.onClickPurchase(yearlyInfo, true)
                    }

                    override fun onClickSecondItem() {
                        viewModel.onClickPurchase(monthlyInfo, true)
                    }
                }
            )
        )

        // アップデートラベル
        binding.updateLabel.setOnClickListener {
            // The update label always buys the yearly product and, unlike the boxes, does not
            // check isAllowedToSubscribe first.
            viewModel.onClickPurchase(yearlyInfo, false)
        }

        binding.yearlyBox.setOnClickListener {
            // Taps on a plan the user may not subscribe to are ignored; generatePriceViewAttribute
            // also marks that box as disabled.
            if (yearlyInfo.isAllowedToSubscribe) {
                viewModel.onClickPurchase(yearlyInfo, false)
            }
        }

        binding.monthlyBox.setOnClickListener {
            if (monthlyInfo.isAllowedToSubscribe) {
                viewModel.onClickPurchase(monthlyInfo, false)
            }
        }

        binding.yearlyBox.setParams(generatePriceViewAttribute(yearlyInfo))
        binding.monthlyBox.setParams(generatePriceViewAttribute(monthlyInfo, false))
    }

    private fun setStudentDiscountItem(datum: SubscriptionContainer) {
        // Uses only the highest-priority visible product. If none exists, requireNotNull throws
        // IllegalArgumentException whose message is made from the lambda's result.
        val info = requireNotNull(datum.npBillingProducts.getVisibleProductOrderByPriority().firstOrNull()) {
            IllegalStateException("学割プランのItemIDがない")
        }

        val monthlyInfo = info
        val attribute = generatePriceViewAttribute(monthlyInfo, false)

        // The second slot is null and its click handler is empty, so only one plan is shown and
        // tappable on the student page.
        items.add(
            PriceItem(
                generatePriceViewAttribute(monthlyInfo, false),
                null,
                object : PriceItem.OnItemClickListener {
                    override fun onClickFirstItem() {
                        viewModel.onClickPurchase(monthlyInfo, true)
                    }

                    override fun onClickSecondItem() {
                    }
                }
            )
        )

        binding.studentMonthlyBox.setOnClickListener {
            if (monthlyInfo.isAllowedToSubscribe) {
                viewModel.onClickPurchase(monthlyInfo, false)
            }
        }

        binding.studentMonthlyBox.setParams(attribute)
    }

    /**
     * Seeds the footer with the current premium flag (false when unset); later changes reach it
     * through the observer in initObserver.
     */
    private fun getInnerPriceFooterItem(): PriceFooterItem =
        PriceFooterItem(
            viewModel.isAlreadyPremiumMember.get() ?: false,
            object : PriceFooterItem.OnItemClickListener {
                override fun onClickPolicy() {
                    viewModel.launchTermsWithWeb(NPUrl.privacyPolicy())
                }

                override fun onClickUserAgreement() {
                    viewModel.launchTermsWithWeb(NPUrl.userAgreement())
                }

                override fun onClickLogin() {
                    viewModel.onClickAlreadyRegistered(true)
                }
            }
        )

    private fun generatePriceViewAttribute(
        billingInfo: NPBillingProduct,
        isYearly: Boolean = true
    ): SubscriptionBoxView.Attribute {
        // Throws IllegalArgumentException for a currency code the JDK does not know; the symbol
        // shown depends on the default locale.
        val currency = Currency.getInstance(billingInfo.priceCurrencyCode)
        val price = if (isYearly) {
            // Yearly plans show a monthly equivalent: the amount divided by 12, rounded down, with
            // grouping separators. Example: 12,000 yields the symbol followed by 1,000, and 9,999
            // yields 833. Monthly plans show the store-formatted price unchanged.
            currency.symbol + String.format("%,d", floor(billingInfo.priceAmount / 12.0).toInt())
        } else {
            billingInfo.price
        }

        // A plan is shown as a student monthly plan only when it is not yearly and the page is the
        // student page.
        val subscribePlanType = if (isYearly) {
            SubscriptionBoxView.Type.YEARLY
        } else {
            if (viewModel.isStudentDiscountPage) {
                SubscriptionBoxView.Type.MONTHLY_STUDENT
            } else {
                SubscriptionBoxView.Type.MONTHLY
            }
        }

        // Only the student monthly plan shows the pre-discount amount; every other plan shows the
        // regular price line.
        val priceDescription = if (subscribePlanType == SubscriptionBoxView.Type.MONTHLY_STUDENT) {
            getString(R.string.premium_plan_monthly_before_discount, billingInfo.amountBeforeDiscount)
        } else {
            getString(R.string.premium_plan_yearly_price, billingInfo.price)
        }

        // Both descriptions embed the full store price; only the string resource differs between
        // yearly and monthly.
        val additionalDescription = if (isYearly) {
            getString(R.string.subscribed_price_year, billingInfo.price)
        } else {
            getString(R.string.subscribed_price, billingInfo.price)
        }

        // The disabled flag is the inverse of isAllowedToSubscribe, shown together with the
        // product's disable reason.
        return SubscriptionBoxView.Attribute(
            billingInfo.name,
            billingInfo.heading,
            price,
            requireContext().getString(R.string.premium_plan_monthly_unit),
            priceDescription,
            additionalDescription,
            !billingInfo.isAllowedToSubscribe,
            billingInfo.disableReason,
            subscribePlanType
        )
    }

    private fun showStudentDiscountNotAllowedDialog() {
        val title = getString(R.string.subscription_not_allowed_message)
        val label = getString(R.string.close)
        // The dialog reports back to this fragment by id through DialogFragment.CallBack, where
        // the positive button ends the activity.
        DialogFragment.newInstance(
            this, DIALOG_ID_STUDENT_DISCOUNT_NOT_ALLOWED
        ).apply {
            setTitle(title)
            setPositiveLabel(label)
            invalidCancel()
            show()
        }
    }

    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment
    ): DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                // Closing the refusal dialog finishes the host activity, since this screen was
                // hidden and never set up.
                DIALOG_ID_STUDENT_DISCOUNT_NOT_ALLOWED -> {
                    requireActivity().finish()
                }
                else -> {
                    // No op.
                }
            }
        }

    /**
     * Compared by name against each promotion section's type string in initRecyclerItem.
     */
    enum class SectionViewType {
        CARD,
        IMAGE
    }

    /**
     * Chooses the price section layout in initRecyclerItem; only RESTORE changes the built list
     * there.
     */
    enum class PriceViewType {
        NORMAL, RESTORE, UPGRADE, DISABLE
    }

    // 購読画面のタイプ
    enum class Type {
        /**
         * Each constant claims one ScreenType, names the price layout to use and picks which
         * eye-catch image path to show.
         */
        STANDARD {
            override val priceViewType: PriceViewType
                get() = PriceViewType.NORMAL

            override fun isMine(type: ScreenType): Boolean =
                type == ScreenType.STANDARD

            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.standard
        },
        YEARLY_STANDARD {
            override val priceViewType: PriceViewType
                get() = PriceViewType.NORMAL

            override fun isMine(type: ScreenType): Boolean =
                type == ScreenType.YEARLY_STANDARD

            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.standard
        },
        FREE_TRIAL {
            override val priceViewType: PriceViewType
                get() = PriceViewType.NORMAL

            override fun isMine(type: ScreenType): Boolean =
                type == ScreenType.FREE_TRIAL

            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.freeTrial
        },
        RESTORE {
            override val priceViewType: PriceViewType
                get() = PriceViewType.RESTORE

            override fun isMine(type: ScreenType): Boolean =
                type == ScreenType.RESTORE

            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.restore
        },
        UPGRADE {
            override val priceViewType: PriceViewType
                get() = PriceViewType.NORMAL

            override fun isMine(type: ScreenType): Boolean =
                type == ScreenType.UPGRADE

            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.upgrade
        },
        /**
         * Shows the standard eye-catch image with the DISABLE price view type, which
         * initRecyclerItem builds like the normal price section.
         */
        DISABLE {
            override val priceViewType: PriceViewType
                get() = PriceViewType.DISABLE

            override fun isMine(type: ScreenType): Boolean =
                type == ScreenType.DISABLE

            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.standard
        };

        abstract val priceViewType: PriceViewType
        abstract fun isMine(type: ScreenType): Boolean
        abstract fun getEyeCatchPath(model: EyecatchImagesModel): String

        companion object {
            /**
             * Returns the first constant, in declaration order, whose isMine accepts the type, and
             * throws when none does.
             */
            fun getViewType(type: ScreenType): Type =
                values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")

            /**
             * Maps an ordinal back to its constant; any value outside the declared range throws.
             */
            fun of(ordinal: Int): Type =
                values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
        }
    }

    /**
     * Where a tapped button sits: INNER for controls inside the list, COVERED for those over it;
     * the lowercased name is sent in tap logs.
     */
    enum class ButtonPosition {
        COVERED, INNER
    }
}
