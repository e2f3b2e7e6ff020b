/*
 * Drives a subscription purchase screen by combining store data from the billing client with the
 * server's payment info and subscription status, choosing a ScreenType layout, and exposing the
 * results as LiveData and ObservableField values for data binding. startConnection2 starts the
 * chain: once the billing connection reports FINISHED, getGooglePlayInfo loads products, the
 * current receipt and purchase histories, then hands them to getPaymentInfo, which picks the
 * layout and posts the container together with the payment info. The screenType stream collected
 * in init turns on the matching visibility flag. purchase branches to newPurchase or
 * changePlanPurchase, each of which posts the resulting receipt. confirmSubscribe registers a
 * receipt with the server and restarts the application on success. subscribeParams, restored from
 * saved state, is mutated along the way so every analytics event carries the current from and to
 * product ids.
 */
package com.mellatro.ui.payment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.payment.model.PaymentInfoModel
import com.mellatro.comm2.payment.model.ScreenType
import com.mellatro.comm2.payment.model.SubscriptionContainer
import com.mellatro.comm2.payment.model.SubscriptionStatusModel
import com.mellatro.comm2.payment.repository.api.exception.PostSubscriptionException
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.ThirdPartyTracker
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.Braze
import com.mellatro.model.entity.payment.ReceiptEntity
import com.mellatro.model.legacy.BillingProduct
import com.mellatro.model.legacy.billing.BillingClientManager
import com.mellatro.model.legacy.billing.GooglePlayException
import com.mellatro.model.legacy.billing.NPBillingProduct
import com.mellatro.model.legacy.billing.NPBillingProducts
import com.mellatro.model.legacy.billing.NPPurchase
import com.mellatro.model.legacy.billing.Right
import com.mellatro.model.legacy.billing.SubscriptionHistory
import com.mellatro.model.legacy.billing.exceptionOrNull
import com.mellatro.model.valueobject.log.event.SubscriptionViewOpen
import com.mellatro.model.valueobject.log.event.SubscriptionViewTapStudentButton
import com.mellatro.model.valueobject.type.PaymentLoginOpenEvent
import com.mellatro.model.valueobject.type.PaymentPurchaseEvent
import com.mellatro.model.valueobject.type.PaymentStudentDiscountOpenEvent
import com.mellatro.model.valueobject.type.PaymentStudentVerificationPageOpenEvent
import com.mellatro.model.valueobject.type.PaymentTermsLeadEvent
import com.mellatro.model.valueobject.type.PaymentTermsOpenEvent
import com.mellatro.repository.PaymentRepository
import com.mellatro.tracking.action.impl.ClosePremiumModal
import com.mellatro.tracking.action.impl.OpenPremiumModal
import com.mellatro.tracking.action.impl.PremiumTransaction
import com.mellatro.tracking.action.impl.Subscribe
import com.mellatro.tracking.action.impl.TapRestore
import com.mellatro.tracking.action.impl.TapSubscribe
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.util.Preferences
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import com.facebook.FacebookSdk

class SubscriptionViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val paymentRepository: PaymentRepository,
    val billingClientManager: BillingClientManager,
    private val analytics: Analytics
) : ViewModel() {
    /**
     * Resolved on first access, but the field initializers isStudentDiscountEnabled and
     * isAlreadyPremiumMember read selfLogic and userLogic during construction, so both singletons
     * are fetched as soon as the ViewModel is created.
     */
    private val userLogic: UserLogic by lazy {
        UserLogic.getInstance()
    }
    private val selfLogic: SelfLogic by lazy {
        SelfLogic.getInstance()
    }

    /**
     * Must be present in the saved state under "subscribe-params", or requireNotNull throws and
     * the ViewModel cannot be built. The instance is mutable: fromProductId and productId are
     * overwritten by getPaymentInfo, purchase and confirmSubscribe, and every analytics event
     * reads them.
     */
    val subscribeParams: SubscribeParams = requireNotNull(savedState.get<SubscribeParams>("subscribe-params"))

    /**
     * Its only producer is onClickRestore, which posts the container it receives together with the
     * isInner flag.
     */
    private val _launchRestore = MutableLiveData<Pair<SubscriptionContainer, Boolean>>()
    val launchRestore: LiveData<Pair<SubscriptionContainer, Boolean>>
        get() = _launchRestore

    /**
     * Posted once per successful pass of the load chain, pairing the container built from the
     * billing data with the PaymentInfoModel from the server.
     */
    private val _billingAndPaymentInfo = MutableLiveData<Pair<SubscriptionContainer, PaymentInfoModel>>()
    val billingAndPaymentInfo: LiveData<Pair<SubscriptionContainer, PaymentInfoModel>> = _billingAndPaymentInfo

    /**
     * purchase, confirmSubscribe and changePlanPurchase read its current value to find the user's
     * receipt and the product list; a null value means "no current receipt" to purchase.
     */
    private val _subscriptionContainer = MutableLiveData<SubscriptionContainer>()
    val subscriptionContainer: LiveData<SubscriptionContainer> = _subscriptionContainer

    /**
     * Receives the first failing billing step in getGooglePlayInfo; the remaining loads in that
     * pass are skipped, and no payment info is fetched.
     */
    private val _initError = MutableLiveData<Throwable>()
    val initializeError: LiveData<Throwable> = _initError

    /**
     * Posted by both newPurchase and changePlanPurchase when the billing flow returns a receipt;
     * nothing is posted on cancel or failure.
     */
    private val _subscribedReceiptModel = MutableLiveData<ReceiptEntity>()
    val subscribedReceiptEntity: LiveData<ReceiptEntity> = _subscribedReceiptModel

    /**
     * Posted only when the postGooglePlaySubscribe flow finishes with a throwable, wrapping the
     * receipt that was being registered.
     */
    private val _postSubscribeError = MutableLiveData<PostSubscriptionException>()
    val postSubscriptionError: LiveData<PostSubscriptionException> = _postSubscribeError

    /**
     * Written only by getPaymentInfo, through postValue, so observers and screenType.value see the
     * new layout after the main thread runs the posted update.
     */
    private val _layoutType: MutableLiveData<ScreenType> = MutableLiveData()
    val screenType: LiveData<ScreenType>
        get() = _layoutType

    /**
     * Guards sendOpenLogIfNeeded so SubscriptionViewOpen is logged once per ViewModel, even though
     * the combine in getPaymentInfo can run its block several times.
     */
    var isOpenLogSent: Boolean = false

    val subscriptionType: SubscribeParams.SubscriptionType = subscribeParams.subscriptionType

    val isStudentDiscountPage = subscriptionType == SubscribeParams.SubscriptionType.STUDENT_DISCOUNT

    val isStudentDiscountEnabled = selfLogic.isStudentDiscountEnabled
    /**
     * The student discount entry is offered only when the feature is enabled and the screen is not
     * already the student page: for example, enabled with type STUDENT_DISCOUNT gives false, and
     * enabled with type NORMAL gives true.
     */
    val isStudentDiscountVisible = isStudentDiscountEnabled && !isStudentDiscountPage

    /**
     * Starts false until getPaymentInfo sets it from the server status; onClickPurchase reads it
     * to decide whether to open the verification page.
     */
    val isVerifiedStudent = ObservableField(false)

    val isStudentPlanSubscribedVisible = ObservableField(false)
    val isNormalViewVisible = ObservableField(false)
    val isUpgradeViewVisible = ObservableField(false)
    val isRestoreViewVisible = ObservableField(false)
    /**
     * This is a first guess from userLogic alone. getPaymentInfo later recomputes it so that a
     * subscriber on the student plan is not counted as an already-premium member.
     */
    val isAlreadyPremiumMember = ObservableField(!userLogic.isTemporary && userLogic.isPaidUser)
    /**
     * Defaults to the yearly option; isCheck changes it.
     */
    val isSelectedYearly = ObservableField(true)

    val subscriptionYearlyTitle = ObservableField("")
    val subscriptionMonthlyTitle = ObservableField("")
    val disabledYearlyText = ObservableField("")
    val disabledMonthlyText = ObservableField("")
    val priceDescriptionText = ObservableField("")
    val priceUnitText = ObservableField("")
    val priceYearlyText = ObservableField("")
    val priceMonthlyText = ObservableField("")
    val currencyUnitText = ObservableField("")
    val yearlyBadgeText = ObservableField("")

    /**
     * Turns the LiveData into a flow collected in viewModelScope. Flags are only ever set to true
     * here, so each layout type that arrives leaves its flag on.
     */
    init {
        screenType.asFlow()
            .onEach {
                // UPGRADE and RESTORE have their own views. FREE_TRIAL, STANDARD, YEARLY_STANDARD,
                // DISABLE and any other value fall through to the normal view.
                when (it) {
                    ScreenType.UPGRADE -> {
                        isUpgradeViewVisible.set(true)
                    }
                    ScreenType.RESTORE -> {
                        isRestoreViewVisible.set(true)
                    }
                    else -> {
                        isNormalViewVisible.set(true)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sends the open-modal event through two routes: the application-level analytics, and the
     * injected analytics as a Braze event. It also sets the Braze attribute. The Braze event gets
     * the lowercased `from` name, the screen's tracking name, news and liveMovieId.
     */
    fun openPremiumActivity() {
        MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumModal.of(subscribeParams), false)
        Braze.setOpenPremiumModalAttribute(subscribeParams)
        analytics.sendBrazeLog(com.mellatro.model.valueobject.log.braze.OpenPremiumModal(
                StringUtils.lowerCase(subscribeParams.from.name),
                subscribeParams.screenType.trackingName,
                subscribeParams.news,
                subscribeParams.liveMovieId
        ))
    }

    /**
     * Logs SubscriptionViewOpen at most once. `from` is the lowercased enum name of
     * subscribeParams.from, so a name such as SETTINGS is logged as "settings". The display type
     * is the subscription type's value, and the student flag comes from the server status.
     */
    private fun sendOpenLogIfNeeded(isVerifiedStudent: Boolean) {
        if (isOpenLogSent) return
        isOpenLogSent = true
        val from = StringUtils.lowerCase(subscribeParams.from.name)
        val layoutType = subscriptionType.value
        analytics.sendLog(
            SubscriptionViewOpen(
                from = from,
                displayType = layoutType,
                studentAuth = isVerifiedStudent
            )
        )
    }

    /**
     * Suspends until the billing client reports its start status. Any status other than FINISHED
     * leaves every LiveData untouched and posts no error. `from` is forwarded to both the product
     * fetch and the payment info fetch.
     */
    fun startConnection2(from: String? = null) {
        viewModelScope.launch {
            val state = billingClientManager.startConnection()
            when (state) {
                BillingClientManager.StartStatus.FINISHED -> {
                    // The callbacks are nested, so payment info is fetched only after products,
                    // receipt and histories have all loaded; the container is posted only together
                    // with that payment info.
                    getGooglePlayInfo(from) { npBillingProducts, currentReceipt, subscriptionHistories ->
                        getPaymentInfo(from, npBillingProducts, currentReceipt, subscriptionHistories) {
                            _billingAndPaymentInfo.postValue(
                                Pair(
                                    first = SubscriptionContainer(
                                        npBillingProducts = npBillingProducts,
                                        currentUserReceipt = currentReceipt,
                                        subscriptionHistories = subscriptionHistories
                                    ),
                                    second = it
                                )
                            )
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun getGooglePlayInfo(
        from: String?,
        onSuccess: (NPBillingProducts, NPPurchase?, List<SubscriptionHistory>) -> Unit
    ) {
        // Despite its name, this holds a string: the lowercased `from` name on student-discount
        // pages and null otherwise. It is passed to the product fetch as is.
        val isStudentDiscount = if (subscriptionType == SubscribeParams.SubscriptionType.STUDENT_DISCOUNT) {
            subscribeParams.from.name.toLowerCase()
        } else {
            null
        }
        // Each emission of product info reruns the whole sequence: load products, then the current
        // receipt, then histories. The first failure posts to initializeError and ends that
        // emission through return@onEach, so onSuccess is never called with partial data.
        paymentRepository.fetchGooglePlayProductInfo(from, isStudentDiscount).onEach {
            val productInfo = it.map {
                BillingProduct.from(it)
            }
            val result1 = billingClientManager.loadProducts(productInfo)
            result1.exceptionOrNull()?.let { throwable ->
                _initError.postValue(throwable)
                return@onEach
            }
            // Getting here means exceptionOrNull returned null, which the code treats as a Right;
            // any other result type would fail this cast with ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val npBillingProducts = (result1 as Right<NPBillingProducts>).value
            val result2 = billingClientManager.loadCurrentReceipt()
            result2.exceptionOrNull()?.let { throwable ->
                _initError.postValue(throwable)
                return@onEach
            }
            @Suppress("UNCHECKED_CAST")
            val currentReceipt = (result2 as Right<NPPurchase?>).value
            val result3 = billingClientManager.loadHistories()
            result3.exceptionOrNull()?.let { throwable ->
                _initError.postValue(throwable)
                return@onEach
            }
            @Suppress("UNCHECKED_CAST")
            onSuccess(
                npBillingProducts,
                currentReceipt,
                (result3 as Right<List<SubscriptionHistory>>).value
            )
        }.catching(errorState).launchIn(viewModelScope)
    }

    private fun getPaymentInfo(
        from: String?,
        npBillingProducts: NPBillingProducts,
        currentReceipt: NPPurchase?,
        subscriptionHistories: List<SubscriptionHistory>,
        onSuccess: (PaymentInfoModel) -> Unit
    ) {
        // combine waits until both flows have emitted, then reruns the block whenever either one
        // emits again. The layout decision, flag updates and onSuccess can therefore run more than
        // once, which is why the open log has a guard.
        paymentRepository.fetchGooglePlayInfo(from).combine(paymentRepository.fetchSelfSubscriptionStatus()) { googlePlayInfo, subscriptionStatus ->
            val response = PaymentInfoModel.from(googlePlayInfo)
            val isVerifiedStudent = SubscriptionStatusModel.from(subscriptionStatus)
            sendOpenLogIfNeeded(isVerifiedStudent.isVerifiedStudent)
            this@SubscriptionViewModel.isVerifiedStudent.set(isVerifiedStudent.isVerifiedStudent)
            // The "student plan subscribed" notice is shown only on NORMAL pages to a user whose
            // status says they are on the student plan.
            isStudentPlanSubscribedVisible.set(
                subscriptionType == SubscribeParams.SubscriptionType.NORMAL && isVerifiedStudent.isStudentPlan
            )
            // Same test as the field's initial value, plus the user must not be on the student
            // plan.
            isAlreadyPremiumMember.set(
                !userLogic.isTemporary && userLogic.isPaidUser && !isVerifiedStudent.isStudentPlan
            )
            // Records the product the user currently owns, or null, so later transaction logs
            // report where a plan change started.
            subscribeParams.fromProductId = currentReceipt?.productId
            // The order of branches matters. An unpaid user with no receipt and no history gets
            // FREE_TRIAL. An unpaid user with any receipt gets RESTORE. A paid user with a receipt
            // goes to the upgrade check. Every other case, such as an unpaid user with no receipt
            // but some history, or a paid user with no receipt, falls to the STANDARD/DISABLE
            // choice.
            if (!userLogic.isPaidUser && currentReceipt == null && subscriptionHistories.isEmpty()) {
                // GooglePlayにsubscriptionHistoryがない場合のみ無料体験期間とする
                _layoutType.postValue(ScreenType.FREE_TRIAL)
            } else if (!userLogic.isPaidUser && currentReceipt != null) {
                // 無料期間が終了しているがGooglePlayに商品が購入されている場合は復元画面へ誘導する
                _layoutType.postValue(ScreenType.RESTORE)
            } else if (currentReceipt != null) {
                // Looks up products that count as upgrades from the owned product id; an empty
                // result is shown as YEARLY_STANDARD.
                val upgradePlans = npBillingProducts.findUpgradePlans(currentReceipt.productId)
                if (upgradePlans.any()) {
                    _layoutType.postValue(ScreenType.UPGRADE)
                } else {
                    // 対象の商品がアップグレード商品が存在しない場合は、最大プランに加入しているとみなし、年払いでの加入メッセージを表示する
                    _layoutType.postValue(ScreenType.YEARLY_STANDARD)
                }
            } else {
                // Only the highest-priority visible product decides the layout, so the list must
                // hold at least one product; an empty list throws IndexOutOfBoundsException inside
                // the flow.
                val visibleProducts = npBillingProducts.getVisibleProductOrderByPriority()
                if (visibleProducts[0].isAllowedToSubscribe) {
                    // 年払い購入可能な場合
                    _layoutType.postValue(ScreenType.STANDARD)
                } else {
                    // Googleアカウント側の規約で未購入かつ購入できるプランがない場合
                    _layoutType.postValue(ScreenType.DISABLE)
                }
            }
            // Called after the layout value has been posted, so the layout update is queued before
            // the container and payment info pair.
            onSuccess(response)
        }.catching(errorState).launchIn(viewModelScope)
    }

    /**
     * Sets productId to the target first, so TapSubscribe or TapRestore and the following
     * "purchase" PremiumTransaction event all carry it. The "purchase" event is logged for both
     * transaction types.
     */
    fun purchase(npBillingProduct: NPBillingProduct, transactionType: TransactionType) {
        subscribeParams.productId = npBillingProduct.productId
        when (transactionType) {
            TransactionType.PURCHASE -> {
                analytics.sendLog(TapSubscribe.of(subscribeParams))
            }
            TransactionType.RESTORE -> {
                analytics.sendLog(TapRestore.of(subscribeParams))
            }
        }
        analytics.sendLog(
            PremiumTransaction(
                com.mellatro.util.message.PremiumTransaction.purchase.name,
                subscribeParams.fromProductId,
                subscribeParams.productId)
        )
        // With no receipt in the container this is a first purchase; otherwise it is treated as a
        // plan change, which may end without buying anything.
        val currentReceipt: NPPurchase? = subscriptionContainer.value?.currentUserReceipt
        if (currentReceipt == null) {
            newPurchase(npBillingProduct)
        } else {
            changePlanPurchase(npBillingProduct, currentReceipt)
        }
    }

    fun confirmSubscribe(receiptEntity: ReceiptEntity, transactionType: TransactionType) {
        // Refreshes fromProductId only when the container has a receipt; otherwise the value set
        // earlier, possibly null, is kept.
        _subscriptionContainer.value?.currentUserReceipt?.let {
            subscribeParams.fromProductId = it.productId
        }
        subscribeParams.productId = receiptEntity.productId
        // Logs "subscribe" or "restore" before the server call, so every attempt appears in
        // analytics even if the request fails.
        when (transactionType) {
            TransactionType.PURCHASE -> {
                analytics.sendLog(PremiumTransaction(
                        com.mellatro.util.message.PremiumTransaction.subscribe.name,
                        subscribeParams.fromProductId,
                        subscribeParams.productId))
            }
            TransactionType.RESTORE -> {
                analytics.sendLog(PremiumTransaction(
                        com.mellatro.util.message.PremiumTransaction.restore.name,
                        subscribeParams.fromProductId,
                        subscribeParams.productId))
            }
        }
        // Each successful emission logs success, sends the Braze subscribe event, clears the login
        // overlay flag, hands over any pending URI and restarts the application.
        paymentRepository.postGooglePlaySubscribe(receiptEntity)
            .onEach {
                when (transactionType) {
                    TransactionType.PURCHASE -> {
                        analytics.sendLog(PremiumTransaction(
                            com.mellatro.util.message.PremiumTransaction.subscribeSuccess.name,
                            subscribeParams.fromProductId,
                            subscribeParams.productId))
                    }
                    TransactionType.RESTORE -> {
                        analytics.sendLog(PremiumTransaction(
                            com.mellatro.util.message.PremiumTransaction.restoreSuccess.name,
                            subscribeParams.fromProductId,
                            subscribeParams.productId))
                    }
                }
                analytics.sendLog(Subscribe.of(subscribeParams))
                // Null paid and nameVerified values from the self model are logged as false.
                val isPaidUser = selfLogic.self.paid ?: false
                val nameVerified = selfLogic.self.nameVerified ?: false
                val logTotalValue = 1500.0
                val logCurrency = "JPY"
                analytics.sendBrazeLog(
                        com.mellatro.model.valueobject.log.braze.Subscribe(
                                subscribeParams.from.name,
                                isPaidUser,
                                selfLogic.self.temporary,
                                nameVerified,
                                subscribeParams.watchingCell,
                                subscribeParams.page,
                                subscribeParams.buttonName,
                                selfLogic.selfId,
                                subscribeParams.news,
                                subscribeParams.query,
                                subscribeParams.book,
                                subscribeParams.bookArticleId,
                                subscribeParams.liveMovieId,
                                subscribeParams.movieSeriesId,
                                subscribeParams.bookSectionName,
                                subscribeParams.fromProductId,
                                subscribeParams.fromProductId,
                                subscribeParams.screenType.trackingName,
                                subscribeParams.restore.toString(),
                                subscribeParams.selectedComponent,
                                subscribeParams.topicNameId,
                                subscribeParams.topicPostSequenceId,
                                subscribeParams.watchingCell ?: "",
                                logTotalValue,
                                logCurrency
                        )
                )
                // prefに保存されているログインオーバーレイの表示判定をリセット
                if (Preferences.isNeedToLoginOverlay(FacebookSdk.getApplicationContext())) {
                    Preferences.setNeedToLoginOverlay(FacebookSdk.getApplicationContext(), false)
                }
                // The pending URI is handed to MainViewLogic before restart() is called.
                if (subscribeParams.pendingUri != null) {
                    MainViewLogic.getInstance().setPendingSchemeForPaid(subscribeParams.pendingUri)
                }
                // Restarting the application is the last step on success; nothing is posted to the
                // view for this case.
                MellaTroApplication.getInstance().restart()
            }.onCompletion { throwable ->
                if (throwable == null) {
                    // do nothing
                } else {
                    // A non-null throwable leads to the failure event matching the transaction
                    // type, then to postSubscriptionError. onCompletion still passes the exception
                    // on to catching. A cancellation of viewModelScope also arrives here as a
                    // non-null throwable.
                    when (transactionType) {
                        TransactionType.PURCHASE -> {
                            analytics.sendLog(PremiumTransaction(
                                com.mellatro.util.message.PremiumTransaction.subscribeFailure.name,
                                subscribeParams.fromProductId,
                                subscribeParams.productId))
                        }
                        TransactionType.RESTORE -> {
                            analytics.sendLog(PremiumTransaction(
                                com.mellatro.util.message.PremiumTransaction.restoreFailure.name,
                                subscribeParams.fromProductId,
                                subscribeParams.productId))
                        }
                    }
                    _postSubscribeError.postValue(PostSubscriptionException(receiptEntity))
                }
            }.catching(errorState).launchIn(viewModelScope)
    }

    /**
     * Logs the modal close with the final state of subscribeParams, including any product ids set
     * during the session.
     */
    override fun onCleared() {
        super.onCleared()
        analytics.sendLog(ClosePremiumModal.of(subscribeParams))
    }

    /**
     * 新規購入
     */
    private fun newPurchase(npBillingProduct: NPBillingProduct) {
        // Suspends until the billing flow returns. A user cancellation is logged as
        // purchaseCancel, and any other error as purchaseFailure; both end without posting. On
        // success, the paid registration is tracked, purchaseSuccess is logged and the receipt is
        // posted to subscribedReceiptEntity.
        viewModelScope.launch {
            val result = billingClientManager.subscribe(npBillingProduct)
            result.exceptionOrNull()?.let {
                if (it is GooglePlayException.UserCanceledException) {
                    analytics.sendLog(PremiumTransaction(
                            com.mellatro.util.message.PremiumTransaction.purchaseCancel.name,
                            subscribeParams.fromProductId,
                            subscribeParams.productId))
                } else {
                    analytics.sendLog(PremiumTransaction(
                            com.mellatro.util.message.PremiumTransaction.purchaseFailure.name,
                            subscribeParams.fromProductId,
                            subscribeParams.productId))
                }
                return@launch
            }
            result as Right<ReceiptEntity>
            val receiptModel = result.value
            ThirdPartyTracker.getInstance().trackPaidRegistration()
            analytics.sendLog(PremiumTransaction(
                    com.mellatro.util.message.PremiumTransaction.purchaseSuccess.name,
                    subscribeParams.fromProductId,
                    subscribeParams.productId))
            _subscribedReceiptModel.postValue(receiptModel)
        }
    }

    /**
     * 変更購入
     */
    private fun changePlanPurchase(toBillingProduct: NPBillingProduct, currentReceipt: NPPurchase) {
        // Returns silently, with no log or error, when the container, its products or the owned
        // product cannot be found. The "purchase" event logged by purchase will then have no
        // outcome event.
        val subscriptionContainer = subscriptionContainer.value ?: return
        val products = subscriptionContainer.npBillingProducts ?: return
        val fromBillingProduct = products.findByProductId(currentReceipt.productId) ?: return
        // Only an UPGRADE from the owned product to the target proceeds; any other change type
        // ends here without calling billing.
        val changePlanType = fromBillingProduct.changePlanType(toBillingProduct)
        // アップグレード以外は購入しない
        if (changePlanType != NPBillingProduct.ChangePlanType.UPGRADE) {
            return
        }
        viewModelScope.launch {
            // Subscribes to the target product and handles the outcome exactly as newPurchase
            // does.
            val result = billingClientManager.subscribe(toBillingProduct)
            result.exceptionOrNull()?.let {
                if (it is GooglePlayException.UserCanceledException) {
                    analytics.sendLog(PremiumTransaction(
                            com.mellatro.util.message.PremiumTransaction.purchaseCancel.name,
                            subscribeParams.fromProductId,
                            subscribeParams.productId))
                } else {
                    analytics.sendLog(PremiumTransaction(
                            com.mellatro.util.message.PremiumTransaction.purchaseFailure.name,
                            subscribeParams.fromProductId,
                            subscribeParams.productId))
                }
                return@launch
            }
            result as Right<ReceiptEntity>
            val receiptModel = result.value
            ThirdPartyTracker.getInstance().trackPaidRegistration()
            analytics.sendLog(PremiumTransaction(
                    com.mellatro.util.message.PremiumTransaction.purchaseSuccess.name,
                    subscribeParams.fromProductId,
                    subscribeParams.productId))
            _subscribedReceiptModel.postValue(receiptModel)
        }
    }

    /**
     * Chooses which analytics event names are logged for taps, attempts, successes and failures.
     */
    enum class TransactionType {
        PURCHASE, RESTORE
    }

    fun onClickAlreadyRegistered(isInner: Boolean) {
        CoroutineBus.send(PaymentLoginOpenEvent(isInner))
    }

    fun launchTermsWithWeb(url: String) {
        CoroutineBus.send(PaymentTermsOpenEvent(url))
    }

    /**
     * On the student page, the tap is always logged with the current verification state. An
     * unverified user is sent to the verification page instead of purchasing, and requireNotNull
     * throws if the product has no verificationUrl.
     */
    fun onClickPurchase(billingInfo: NPBillingProduct, isInner: Boolean) {
        val isVerifiedStudent = isVerifiedStudent.get() ?: false
        if (isStudentDiscountPage) {
            analytics.sendLog(SubscriptionViewTapStudentButton(isVerifiedStudent))
        }
        if (isStudentDiscountPage && !isVerifiedStudent) {
            CoroutineBus.send(PaymentStudentVerificationPageOpenEvent(requireNotNull(billingInfo.verificationUrl)))
        } else {
            CoroutineBus.send(PaymentPurchaseEvent(billingInfo, isInner))
        }
    }

    /**
     * Only posts to launchRestore; it logs nothing and does not call billing.
     */
    fun onClickRestore(subscriptionContainer: SubscriptionContainer, isInner: Boolean) {
        _launchRestore.postValue(Pair(subscriptionContainer, isInner))
    }

    fun onClickTermsLead() {
        CoroutineBus.send(PaymentTermsLeadEvent)
    }

    /**
     * Reads the current layout value, so a call before the first layout post, or any layout other
     * than FREE_TRIAL or STANDARD, returns 0. This matches the cases where applyButtonVisibility
     * is false.
     */
    fun getApplyButtonLabel(): Int {
        return when (screenType.value) {
            ScreenType.FREE_TRIAL -> R.string.subscription_apply_label_for_trial
            ScreenType.STANDARD -> R.string.subscription_apply_label_for_standard
            else -> 0
        }
    }

    /**
     * True only for FREE_TRIAL and STANDARD; a null layout value gives false.
     */
    fun applyButtonVisibility(): Boolean {
        return screenType.value == ScreenType.FREE_TRIAL || screenType.value == ScreenType.STANDARD
    }

    fun isCheck(isYearly: Boolean) {
        isSelectedYearly.set(isYearly)
    }

    /**
     * Returns an Action built from a lambda that sends PaymentStudentDiscountOpenEvent on
     * CoroutineBus.
     */
    fun onClickStudentDiscount() = Action { CoroutineBus.send(PaymentStudentDiscountOpenEvent) }
}
