/*
 * Shows a subscription purchase screen as a list built from billing products and payment info,
 * taken from a view model shared with the host activity. onViewCreated first turns away a
 * student-discount screen when that discount is disabled. Otherwise it sets up the views, then the
 * LiveData observers, then the coroutine collectors. When billingAndPaymentInfo arrives,
 * initRecyclerItem fills the shared items list, hands it to the Groupie adapter and binds the
 * fixed buttons to the top two products. Actions come back either as PaymentEvent values on a
 * coroutine bus or as LiveData, and become activity launches, billing calls, a loading indicator
 * and analytics logs.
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
import com.mellatro.databinding.FragmentSubscriptionDefaultTypeBBinding
import com.mellatro.legacy.NPUrl as LegacyNPUrl
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.SubscribeParams.SubscriptionType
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
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.action.impl.SubscriptionViewOpen
import com.mellatro.tracking.action.impl.SubscriptionViewScrollView
import com.mellatro.tracking.action.impl.SubscriptionViewTapFaqButton
import com.mellatro.tracking.action.impl.SubscriptionViewTapLoginButton
import com.mellatro.tracking.action.impl.SubscriptionViewTapRestoreButton
import com.mellatro.tracking.action.impl.SubscriptionViewTapSubscriptionButton
import com.mellatro.ui.bindImageUrl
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
import com.mellatro.ui.payment.viewholder.PriceCheckBoxItem
import com.mellatro.ui.payment.viewholder.PriceFooterItem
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
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Hilt injects this fragment through the generated Hilt_ base class. The fragment is also the
 * callback for its own DialogFragment, so the positive-button listener for the dialog it shows
 * comes back to it.
 */
@AndroidEntryPoint
class DefaultSubscriptionTypeBFragment : Hilt_DefaultSubscriptionTypeBFragment(),
    DialogFragment.CallBack {
    private var binding: FragmentSubscriptionDefaultTypeBBinding by autoCleared(this)

    /**
     * Resolved on first access and then cached, so it keeps the SubscribeParams instance the view
     * model held at that moment. Every analytics log in this class takes its lowercased from value
     * from here.
     */
    internal val subscribeParams: SubscribeParams by lazy { viewModel.subscribeParams }
    /**
     * Scoped to the host activity, so this fragment and any other caller of activityViewModels in
     * that activity share one SubscriptionViewModel and its LiveData.
     */
    internal val viewModel: SubscriptionViewModel by activityViewModels()

    /**
     * Receives the whole items list on each update call, and Groupie works out which rows changed.
     */
    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> = GroupAdapter()

    /**
     * Ordered row list used by the adapter updates, the scroll-rate math, the premium-member
     * collector and the terms-lead scroll. In this class rows are only appended, with the spacer
     * row added after the first layout pass.
     */
    internal val items: MutableList<BindableItem<*>> = mutableListOf()

    /**
     * Each collect skips the first value it receives from the bus and passes on only PaymentEvent
     * instances; initObserver collects it once per view.
     */
    private val paymentEvent = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<PaymentEvent>()
    /**
     * One field serves both the restore observer and the purchase observer, so a second show
     * replaces the reference to the first indicator.
     */
    private var progressDialog: Dialog? = null

    /**
     * Highest scroll percentage logged so far. It is not reset in onDestroyView, so after the view
     * is recreated only depths beyond the earlier maximum are logged again.
     */
    private var scrollRate = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subscription_default_type_b,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle owner set and viewModel bound next, layout expressions can
        // follow the shared SubscriptionViewModel's observable values.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A student-discount screen opened while the discount is disabled gets no list, listeners
        // or observers. The root is hidden, the not-allowed dialog is shown, and that dialog's
        // button finishes the activity.
        if (viewModel.subscriptionType == SubscriptionType.STUDENT_DISCOUNT
            && !viewModel.isStudentDiscountEnabled
        ) {
            binding.root.visibility = View.GONE
            showStudentDiscountNotAllowedDialog()
            return
        }
        // Views first, then LiveData observers, then coroutine collectors; all three need the
        // binding inflated in onCreateView.
        initUIComponent()
        initViewModel()
        initObserver()
    }

    /**
     * Sends the view-open log on every resume, so returning from the login, web or billing screens
     * logs another open.
     */
    override fun onResume() {
        super.onResume()
        MellaTroApplication.getInstance().analytics.sendLog(
            SubscriptionViewOpen(
                subscribeParams.from.name.toLowerCase()
            )
        )
    }

    /**
     * Dismissing here keeps a non-cancellable indicator from outliving the view it was shown for.
     * The field is then cleared.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    /**
     * Only the student-discount dialog id has an action, which finishes the host activity; for any
     * other id the returned listener does nothing.
     */
    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment
    ) =
        DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                DIALOG_ID_STUDENT_DISCOUNT_NOT_ALLOWED -> {
                    requireActivity().finish()
                }
            }
        }

    /**
     * Sets up the blurred background view, the header's back button and title, and the list's
     * layout manager, adapter and scroll logging.
     */
    private fun initUIComponent() {
        ResourcesCompat.getDrawable(
            binding.blur.resources,
            R.drawable.bg_radius_8dp_stroke_harf_border_black,
            null
        ).run {
            binding.blur.bindImageUrl(
                "",
                placeHolder = this,
                blurRadius = 2,
                blurSampling = 8
            )
            Logger.d("Glide4対応")
        }
        binding.header.showBackButton(requireActivity())
        // The title depends on isStudentDiscountPage, a separate flag from the subscriptionType
        // check made in onViewCreated.
        val title = if (viewModel.isStudentDiscountPage) {
            R.string.subscription_student_page_title
        } else {
            R.string.subscription_page_title
        }
        binding.header.setTitle(getString(title))
        binding.list.run {
            // Tells RecyclerView that row changes do not alter the list view's own size, so it can
            // skip relayout of the list view itself when rows change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
            // Logs reading depth whenever the scroll state changes. The percentage comes from the
            // first visible position: with position 4 first visible and 10 items, (4 + 1) / 10 *
            // 100 gives 50.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val lastItem =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val rate = (((lastItem + 1).toFloat() / items.size) * 100).toInt()
                    // Only a new maximum is logged, so scrolling back up and down again does not
                    // repeat a value.
                    if (rate > scrollRate) {
                        scrollRate = rate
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

    /**
     * All observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are
     * registered again if the view is recreated.
     */
    private fun initViewModel() {
        // Destructures a SubscriptionContainer and PaymentInfoModel pair and builds the rows from
        // it.
        viewModel.billingAndPaymentInfo.observe(
            viewLifecycleOwner,
            { (subscriptionContainer, paymentInfoModel) ->
                initRecyclerItem(subscriptionContainer, paymentInfoModel)
            })

        // Restore path: builds a receipt from the current user's stored purchase token and product
        // id, confirms it as a RESTORE transaction and logs which restore button was tapped. Both
        // restore buttons check currentUserReceipt for null before calling onClickRestore.
        viewModel.launchRestore.observe(
            viewLifecycleOwner,
            { (subscriptionContainer, isInner) ->
                val buttonPosition = if (isInner) {
                    ButtonPosition.INNER
                } else {
                    ButtonPosition.COVERED
                }.name.toLowerCase()
                val receiptEntity = ReceiptEntity(
                    subscriptionContainer.currentUserReceipt!!.purchaseToken,
                    subscriptionContainer.currentUserReceipt!!.productId
                )
                // The indicator is made non-cancellable so the user cannot leave it while
                // confirmSubscribe runs. In this class the postSubscriptionError observer and
                // onDestroyView dismiss it.
                progressDialog = LoadingIndicator.show(
                    requireContext(),
                    R.string.subscription_process_dialog_message
                )?.apply {
                    setCancelable(false)
                }
                viewModel.confirmSubscribe(
                    receiptEntity,
                    SubscriptionViewModel.TransactionType.RESTORE
                )
                MellaTroApplication.getInstance().analytics.sendLog(
                    SubscriptionViewTapRestoreButton(
                        viewModel.subscribeParams.from.name.toLowerCase(),
                        buttonPosition
                    )
                )
            }
        )
        // Purchase path: a receipt arriving here is confirmed as a PURCHASE transaction behind the
        // same non-cancellable indicator.
        viewModel.subscribedReceiptEntity.observe(
            viewLifecycleOwner,
            { receiptEntity ->
                progressDialog = LoadingIndicator.show(
                    requireContext(),
                    R.string.subscription_process_dialog_message
                )?.apply {
                    setCancelable(false)
                }
                viewModel.confirmSubscribe(
                    receiptEntity,
                    SubscriptionViewModel.TransactionType.PURCHASE
                )
            }
        )
        // Hides the indicator and asks whether to retry. Yes sends the failed receipt to
        // confirmSubscribe again as PURCHASE. Cancel reloads the host only when it is a
        // PremiumPlanActivity; otherwise nothing happens.
        viewModel.postSubscriptionError.observe(
            viewLifecycleOwner,
            { postSubscriptionError ->
                progressDialog?.dismiss()
                Notice.alert(
                    requireActivity(),
                    R.string.subscription_error_post_np_server_title,
                    R.string.subscription_error_post_np_server_description,
                    R.string.yes,
                    R.string.cancel,
                    object : Notice.ConfirmCallback {
                        override fun ok() {
                            viewModel.confirmSubscribe(
                                postSubscriptionError.receiptEntity,
                                SubscriptionViewModel.TransactionType.PURCHASE
                            )
                        }

                        override fun cancel() {
                            (requireActivity() as? PremiumPlanActivity)?.reload()
                        }
                    })
            }
        )
    }

    /**
     * Both collectors run in the view lifecycle scope, so they are cancelled when the view is
     * destroyed.
     */
    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps the price footer row in step with isAlreadyPremiumMember. Only the first
            // PriceFooterItem is updated, and before the rows exist nothing happens.
            // getInnerPriceFooterItem reads the current value when it builds the footer, so the
            // row still starts correct.
            viewModel.isAlreadyPremiumMember.toFlow().collect {
                // Row updates are switched to the main dispatcher.
                withContext(Dispatchers.Main) {
                    items.filterIsInstance<PriceFooterItem>()
                        .firstOrNull()
                        ?.updateIsAlreadyPremiumMember(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Routes each PaymentEvent to a screen launch, a scroll or a billing call.
            paymentEvent.collect {
                withContext(Dispatchers.Main) {
                    // Events that arrive while the fragment is not resumed are dropped, not
                    // queued.
                    if (!isResumed) return@withContext
                    when (it) {
                        is PaymentLoginOpenEvent -> {
                            // Same inner or covered mapping as the restore observer. The login
                            // screen is opened before the tap is logged.
                            val buttonPosition = if (it.isInner) {
                                ButtonPosition.INNER
                            } else {
                                ButtonPosition.COVERED
                            }.name.toLowerCase()
                            AuthenticationActivity.start(
                                requireActivity(),
                                AuthenticationActivity.Type.LOGIN,
                                Register.PREMIUM
                            )
                            MellaTroApplication.getInstance().analytics.sendLog(
                                SubscriptionViewTapLoginButton(
                                    subscribeParams.from.name.toLowerCase(),
                                    buttonPosition
                                ),
                                true
                            )
                        }
                        is PaymentTermsOpenEvent -> {
                            SimpleWebActivity.start(requireActivity(), it.url, false)
                        }
                        is PaymentPurchaseEvent -> {
                            val buttonPosition = if (it.isInner) {
                                ButtonPosition.INNER
                            } else {
                                ButtonPosition.COVERED
                            }.name.toLowerCase()
                            // Starts the purchase for the product the event carries. The log
                            // records productId and fromProductId from subscribeParams, not from
                            // the event's product.
                            viewModel.purchase(
                                it.billingInfo,
                                SubscriptionViewModel.TransactionType.PURCHASE
                            )
                            MellaTroApplication.getInstance().analytics.sendLog(
                                SubscriptionViewTapSubscriptionButton(
                                    subscribeParams.from.name.toLowerCase(),
                                    buttonPosition,
                                    subscribeParams.productId,
                                    subscribeParams.fromProductId
                                ),
                                true
                            )
                        }
                        is PaymentTermsLeadEvent -> {
                            // Scrolls to the last row. That row is the disclaimer until the spacer
                            // is appended after layout, and the spacer after that.
                            binding.list.smoothScrollToPosition(items.size - 1)
                        }
                        is PaymentStudentDiscountOpenEvent -> {
                            // Builds fresh params that keep only the origin and set the type to
                            // STUDENT_DISCOUNT, then opens PremiumPlanActivity with them.
                            val subscribeParams = SubscribeParams.builder()
                                .from(viewModel.subscribeParams.from)
                                .subscriptionType(SubscriptionType.STUDENT_DISCOUNT)
                                .build()
                            PremiumPlanActivity.start(
                                requireActivity(),
                                subscribeParams
                            )
                        }
                        is PaymentStudentVerificationPageOpenEvent -> {
                            // Wraps the event's URL in the legacy NPUrl type that
                            // WebViewStudentVerificationType takes.
                            val url = LegacyNPUrl(it.url)
                            startActivity(
                                WebViewActivity.intent(
                                    requireContext(),
                                    WebViewStudentVerificationType(url),
                                    null,
                                    false,
                                    null
                                )
                            )
                        }
                        is PaymentSubscribeEvent -> {
                            // Starts the Google Play Billing purchase flow from the host activity,
                            // using the flow parameters carried by the event.
                            viewModel.billingClientManager.billingClient.launchBillingFlow(
                                requireActivity(),
                                it.params
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Builds rows in a fixed order: eye-catch header, lead row, promotion sections, the price
     * block with its footer, FAQ when present and the disclaimer, with a spacer added after the
     * first layout. At least two visible products are needed. Index 0 is used as yearly and index
     * 1 as monthly, and fewer than two throws IndexOutOfBoundsException.
     */
    private fun initRecyclerItem(
        subscriptionContainer: SubscriptionContainer,
        paymentInfo: PaymentInfoModel
    ) {
        // A null screen type falls back to STANDARD, and getViewType throws when no Type matches.
        val screenType = viewModel.screenType.value ?: ScreenType.STANDARD
        val viewType = DefaultSubscriptionTypeBFragment.Type.getViewType(screenType)
        val yearlyBillingProduct =
            subscriptionContainer.npBillingProducts.getVisibleProductOrderByPriority()[0]
        val monthlyBillingProduct =
            subscriptionContainer.npBillingProducts.getVisibleProductOrderByPriority()[1]
        items.add(EyeCatchHeader(viewType.getEyeCatchPath(paymentInfo.eyecatchImagesModel)))
        items.add(SubscriptionLeadItem(
            object : SubscriptionLeadItem.OnItemClickListener {
                override fun onClickItem() {
                    viewModel.onClickTermsLead()
                }
            }
        ))
        // map is used only for its side effect. Any section type other than CARD or IMAGE is shown
        // as a card.
        paymentInfo.promotionSectionsModel.models.map {
            when (it.type) {
                SectionViewType.CARD.name -> items.add(CardItem(it))
                SectionViewType.IMAGE.name -> items.add(ImageItem(it))
                else -> items.add(CardItem(it))
            }
        }
        // Only RESTORE gets the update row; NORMAL and DISABLE both take the checkbox branch. Each
        // branch adds exactly one PriceFooterItem, which the membership collector looks up.
        when (viewType.getPriceViewType()) {
            PriceViewType.RESTORE -> {
                items.add(
                    PriceUpdateItem(
                        object : PriceUpdateItem.OnItemClickListener {
                            override fun onClickItem() {
                                // Does nothing when the user has no stored receipt, since the
                                // restore observer dereferences currentUserReceipt.
                                if (subscriptionContainer.currentUserReceipt == null) return
                                viewModel.onClickRestore(subscriptionContainer, true)
                            }
                        }
                    )
                )
                items.add(getInnerPriceFooterItem())
            }
            else -> {
                // The yearly and monthly rows call onClickPurchase with inner set to true, using
                // the products taken from index 0 and index 1.
                items.add(
                    PriceCheckBoxItem(
                        viewModel,
                        object : PriceCheckBoxItem.OnItemClickListener {
                            override fun onClickYearlyItem() {
                                viewModel.onClickPurchase(yearlyBillingProduct, true)
                            }

                            override fun onClickMonthlyItem() {
                                viewModel.onClickPurchase(monthlyBillingProduct, true)
                            }
                        }
                    )
                )
                items.add(getInnerPriceFooterItem())
            }
        }
        // The FAQ row is left out for an empty list. Its taps are only logged, with the tapped
        // position.
        if (paymentInfo.faqsModel.models.isNotEmpty()) {
            items.add(FaqItem(paymentInfo.faqsModel, object : FaqItem.OnItemClickListener {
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
        items.add(DisclaimerItem(paymentInfo.policyModel, object : DisclaimerItem.OnItemClickListener {
            override fun onClickUserAgreement() {
                viewModel.launchTermsWithWeb(NPUrl.userAgreement())
            }

            override fun onClickPolicy() {
                viewModel.launchTermsWithWeb(NPUrl.privacyPolicy())
            }

            override fun onClickLegalInformation() {
                viewModel.launchTermsWithWeb(NPUrl.legalInformation())
            }
        }))
        // The first update shows every row except the spacer, which needs the footer's measured
        // height.
        groupAdapter.update(items)
        // The listener removes itself on its first call, so it appends one spacer and triggers a
        // second adapter update.
        binding.floatFooterContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.floatFooterContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 最下段のフローティングViewの高さを取得する
                val floatViewHeight = binding.floatFooterContainer.measuredHeight
                items.add(PaymentSpacerItem(floatViewHeight))
                groupAdapter.update(items)
            }
        })
        // These three views sit outside the list and pass inner as false. updateLabel always buys
        // the yearly product. applyButton buys yearly only when isSelectedYearly is true, so false
        // or null buys monthly.
        binding.restoreLabel.setOnClickListener {
            if (subscriptionContainer.currentUserReceipt == null) return@setOnClickListener
            viewModel.onClickRestore(subscriptionContainer, false)
        }
        binding.updateLabel.setOnClickListener {
            viewModel.onClickPurchase(yearlyBillingProduct, false)
        }
        binding.applyButton.setOnClickListener {
            if (viewModel.isSelectedYearly.get() == true) {
                viewModel.onClickPurchase(yearlyBillingProduct, false)
            } else {
                viewModel.onClickPurchase(monthlyBillingProduct, false)
            }
        }

        initPriceCheckBox(yearlyBillingProduct, monthlyBillingProduct)
    }

    /**
     * Builds the footer with the current membership value, or false when the observable holds
     * null. Later changes reach it through the collector in initObserver.
     */
    private fun getInnerPriceFooterItem() = PriceFooterItem(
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

    /**
     * Fills the view model's observable text fields for the yearly and monthly choices from the
     * two products.
     */
    private fun initPriceCheckBox(
        yearlyBillingProduct: NPBillingProduct,
        monthlyBillingProduct: NPBillingProduct
    ) {
        viewModel.run {
            subscriptionYearlyTitle.set(yearlyBillingProduct.name)
            subscriptionMonthlyTitle.set(monthlyBillingProduct.name)
            priceUnitText.set(requireContext().getString(R.string.premium_plan_monthly_unit))
            // Shows the yearly price as a monthly figure rounded down: a priceAmount of 9800 gives
            // 9800 / 12.0 = 816.67, floored to 816. %,d adds the default locale's grouping
            // separators, so 120000 becomes 10,000 in an English locale.
            priceYearlyText.set(
                "%,d".format(floor(yearlyBillingProduct.priceAmount / 12.0).toInt())
            )
            priceMonthlyText.set(String.format("%,d", monthlyBillingProduct.priceAmount))
            // Both prices use the symbol of the yearly product's currency code.
            // Currency.getInstance throws IllegalArgumentException for a code it does not know.
            currencyUnitText.set(Currency.getInstance(yearlyBillingProduct.priceCurrencyCode).symbol)
            yearlyBadgeText.set(yearlyBillingProduct.heading)
            // The description shows the yearly product's own price string, not the per-month
            // figure.
            priceDescriptionText.set(
                requireContext().getString(
                    R.string.premium_plan_yearly_price,
                    yearlyBillingProduct.price
                )
            )
        }
    }

    /**
     * Shown with this fragment as callback and DIALOG_ID_STUDENT_DISCOUNT_NOT_ALLOWED, so its
     * positive button, labelled with the close string, finishes the activity.
     */
    private fun showStudentDiscountNotAllowedDialog() {
        val title = getString(R.string.subscription_not_allowed_message)
        val cancel = getString(R.string.close)
        DialogFragment.newInstance(
            this,
            DIALOG_ID_STUDENT_DISCOUNT_NOT_ALLOWED
        ).apply {
            setTitle(title)
            setPositiveLabel(cancel)
            invalidCancel()
            show()
        }
    }

    /**
     * Maps each ScreenType to the eye-catch image and price layout to use. STANDARD,
     * YEARLY_STANDARD and DISABLE share the standard image. RESTORE alone uses the RESTORE price
     * type and DISABLE alone uses DISABLE; the rest use NORMAL, and no constant returns UPGRADE.
     */
    enum class Type {
        STANDARD {
            override fun isMine(type: ScreenType): Boolean = type == ScreenType.STANDARD
            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.standard
            override fun getPriceViewType(): PriceViewType = PriceViewType.NORMAL
        },
        YEARLY_STANDARD {
            override fun isMine(type: ScreenType): Boolean = type == ScreenType.YEARLY_STANDARD
            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.standard
            override fun getPriceViewType(): PriceViewType = PriceViewType.NORMAL
        },
        FREE_TRIAL {
            override fun isMine(type: ScreenType): Boolean = type == ScreenType.FREE_TRIAL
            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.freeTrial
            override fun getPriceViewType(): PriceViewType = PriceViewType.NORMAL
        },
        RESTORE {
            override fun isMine(type: ScreenType): Boolean = type == ScreenType.RESTORE
            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.restore
            override fun getPriceViewType(): PriceViewType = PriceViewType.RESTORE
        },
        UPGRADE {
            override fun isMine(type: ScreenType): Boolean = type == ScreenType.UPGRADE
            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.upgrade
            override fun getPriceViewType(): PriceViewType = PriceViewType.NORMAL
        },
        DISABLE {
            override fun isMine(type: ScreenType): Boolean = type == ScreenType.DISABLE
            override fun getEyeCatchPath(model: EyecatchImagesModel): String = model.standard
            override fun getPriceViewType(): PriceViewType = PriceViewType.DISABLE
        };

        abstract fun isMine(type: ScreenType): Boolean

        abstract fun getEyeCatchPath(model: EyecatchImagesModel): String

        abstract fun getPriceViewType(): PriceViewType

        companion object {
            /**
             * Looks a Type up by declaration order, so 3 gives RESTORE, and reordering the
             * constants changes what a number means. Out-of-range numbers throw.
             */
            @Throws(Exception::class)
            fun of(type: Int): Type {
                return values().firstOrNull { it.ordinal == type } ?: throw Exception("unknown type")
            }

            /**
             * Returns the first constant whose isMine accepts the screen type. Each constant
             * accepts exactly one distinct ScreenType, so the match is unique, and an unmatched
             * type throws.
             */
            fun getViewType(type: ScreenType): Type {
                return values().firstOrNull { it.isMine(type) }
                    ?: throw Exception("unknown type")
            }
        }
    }

    /**
     * Matched against each promotion section's type string by name, so that string must be exactly
     * CARD or IMAGE to match.
     */
    enum class SectionViewType {
        CARD,
        IMAGE
    }

    enum class PriceViewType {
        NORMAL,
        RESTORE,
        UPGRADE,
        DISABLE
    }

    /**
     * The lowercased names go to analytics: covered for views outside the list and inner for list
     * rows.
     */
    enum class ButtonPosition {
        COVERED, INNER
    }


    companion object {

        /**
         * Key under which newInstance stores the params in the arguments bundle.
         */
        private const val SUBSCRIBE_PARAM = "subscribe_param"

        // Student Discount
        private const val DIALOG_ID_STUDENT_DISCOUNT_NOT_ALLOWED = 2001

        /**
         * Packs the params into the arguments as a Serializable. subscribeParams in this class is
         * read from the view model, not from these arguments.
         */
        fun newInstance(params: SubscribeParams) = DefaultSubscriptionTypeBFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(SUBSCRIBE_PARAM, params)
            arguments = bundle
        }
    }
}
