/*
 * Wraps the callback-based Play Billing client in suspending calls for subscription products.
 * Queries for SKU details, active purchases and purchase history suspend on a continuation that a
 * handler class resumes with a BillingClientResult, and the public methods map that to Right or
 * Left. Two unlimited channels carry connection statuses and purchase outcomes from the client's
 * listeners to whichever coroutine is waiting on them. initialize or startConnection must run
 * before any query, because the billingClient getter throws until the client is built. A
 * subscription checks the SKU, reads the current purchase, posts flow params on CoroutineBus and
 * then waits on purchaseChannel.
 */
package com.mellatro.model.legacy.billing

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.model.entity.payment.ReceiptEntity
import com.mellatro.model.legacy.BillingProduct
import com.mellatro.model.valueobject.type.PaymentSubscribeEvent
import com.mellatro.ui.coroutines.CoroutineBus
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.suspendCoroutine

class BillingClientManager(private val context: Context) {

    /**
     * Null until initialize builds it; the public getter below throws IllegalArgumentException
     * through requireNotNull if it is read before that.
     */
    private var _billingClient: BillingClient? = null
    val billingClient: BillingClient
        get() = requireNotNull(_billingClient)

    private val billingClientStateListener = ClientStateListener()
    private val purchasesUpdateListener = UpdatedListener()

    /**
     * Unlimited capacity lets the listener's trySend calls queue statuses without suspending, and
     * each receive takes the oldest unread one.
     */
    private val startChannel =
        Channel<StartStatus>(Channel.UNLIMITED)
    /**
     * Filled by UpdatedListener and drained by subscribe(NPBillingProduct) after the flow params
     * are posted.
     */
    private val purchaseChannel =
            Channel<GooglePlayResult<GooglePlayException, ReceiptEntity>>(Channel.UNLIMITED)

    /**
     * Suspends until ClientStateListener reports setup finished or a disconnection; FINISHED is
     * sent whatever the setup response code is.
     */
    suspend fun startConnection(): StartStatus {
        initialize()
        return startChannel.receive()
    }

    suspend fun loadProducts(billingProducts: List<BillingProduct>): GooglePlayResult<GooglePlayException, NPBillingProducts> {
        return when (val r = querySkuDetails(billingProducts.map { it.id })) {
            is BillingClientResult.Success -> {
                // Pairs each returned SKU with the requested product of the same id; the cast
                // expects a match and throws if a SKU has none. An empty response gives Right with
                // no products.
                val products = r.data.map { skuDetails ->
                    val billingProduct = billingProducts.find { it.id == skuDetails.sku } as BillingProduct
                    NPBillingProduct.from(skuDetails, billingProduct)
                }
                Right(NPBillingProducts(products))
            }
            is BillingClientResult.Error -> Left(r.exception)
        }
    }

    suspend fun loadCurrentReceipt(): GooglePlayResult<GooglePlayException, NPPurchase?> {
        return when (val r = queryPurchasesAsync()) {
            is BillingClientResult.Success -> {
                // More than one active subscription purchase is reported to Crashlytics, but only
                // the first becomes the result, and an empty list gives Right(null).
                if (r.data.size > 1) {
                    FirebaseCrashlytics.getInstance().recordException(BillingDuplicateException(r.data))
                }
                Right(
                    r.data.firstOrNull()
                        ?.let {
                            NPPurchase.from(it)
                        }
                )
            }
            is BillingClientResult.Error -> Left(r.exception)
        }
    }

    suspend fun loadHistories(): GooglePlayResult<GooglePlayException, List<SubscriptionHistory>> {
        return when (val r = queryPurchaseHistory()) {
            is BillingClientResult.Success -> {
                Right(r.data.map {
                    SubscriptionHistory.from(it)
                })
            }
            is BillingClientResult.Error -> Left(r.exception)
        }
    }

    suspend fun subscribe(npBillingProduct: NPBillingProduct): GooglePlayResult<GooglePlayException, ReceiptEntity> {
        // True only means the flow params were posted; the outcome arrives later on
        // purchaseChannel when UpdatedListener hears from Play.
        return if (subscribe(npBillingProduct.productId)) {
            purchaseChannel.receive()
        } else {
            Left(GooglePlayException.UnKnownException())
        }
    }

    fun initialize() {
        // The client and its listener are built once and reused, but every call starts a new
        // connection attempt, and each attempt adds one status to startChannel.
        if (_billingClient == null) {
            _billingClient = BillingClient.newBuilder(context)
                    .setListener(purchasesUpdateListener)
                    .enablePendingPurchases()
                    .build()
        }
        billingClient.startConnection(billingClientStateListener)
    }

    fun destroy() {
    }

    enum class StartStatus { FINISHED, DISCONNECTED }

    @Suppress("deprecation")
    private suspend fun querySkuDetails(skuList: List<String>): BillingClientResult<List<SkuDetails>> =
        suspendCoroutine { continuation ->
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

            billingClient.querySkuDetailsAsync(
                params.build(),
                SkuDetailsResponseHandler(continuation)
            )
        }

    @Suppress("deprecation")
    private suspend fun queryPurchasesAsync(): BillingClientResult<List<Purchase>> =
        suspendCoroutine { continuation ->
            billingClient.queryPurchasesAsync(
                BillingClient.SkuType.SUBS,
                PurchasesResponseHandler(continuation)
            )
        }

    @Suppress("deprecation")
    private suspend fun queryPurchaseHistory(): BillingClientResult<List<PurchaseHistoryRecord>> =
        suspendCoroutine { continuation ->
            billingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                PurchaseHistoryResponseHandler(continuation)
            )
        }

    /**
     * Returns false if the SKU lookup fails or does not contain productId, or if reading current
     * purchases fails. For example, asking for an id that Play does not return gives false before
     * any flow starts.
     */
    suspend fun subscribe(productId: String): Boolean {
        val skuDetails = when (val r = querySkuDetails(listOf(productId))) {
            is BillingClientResult.Success -> {
                r.data.firstOrNull { it.sku == productId } ?: return false
            }
            is BillingClientResult.Error -> return false
        }

        when (val r = queryPurchasesAsync()) {
            is BillingClientResult.Success -> {
                // Only the first active purchase is treated as the subscription being replaced.
                val receipt = r.data.firstOrNull()
                launchBillingFlow(skuDetails, receipt)
            }
            is BillingClientResult.Error -> return false
        }

        return true
    }

    private fun launchBillingFlow(skuDetails: SkuDetails, receipt: Purchase?) {
        // Switching from an existing subscription replaces it instead of starting a second one
        val params = if (receipt != null && receipt.skus.first() != skuDetails.sku) {
            // For example, owning SKU a and buying b builds update params with a's token and
            // IMMEDIATE_WITHOUT_PRORATION; buying a again, or owning nothing, builds plain params.
            val subscriptionParams = BillingFlowParams.ProrationMode.IMMEDIATE_WITHOUT_PRORATION
            val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldSkuPurchaseToken(receipt.purchaseToken)
                .setReplaceSkusProrationMode(subscriptionParams)
                .build()
            BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setSubscriptionUpdateParams(updateParams)
                .build()
        } else {
            BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
        }
        // The flow is launched by whatever collects this event from CoroutineBus, since the
        // client's launchBillingFlow takes an Activity and this class holds only a Context.
        CoroutineBus.send(PaymentSubscribeEvent(params))
    }

    /**
     * Carries the duplicate purchases, so the Crashlytics report shows them through toString.
     */
    class BillingDuplicateException(private val purchaseList: List<Purchase>) : Exception() {
        override fun toString(): String {
            return purchaseList.toString()
        }
    }

    /**
     * Turns connection callbacks into startChannel statuses for startConnection to receive.
     */
    inner class ClientStateListener : BillingClientStateListener {

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            startChannel.trySend(StartStatus.FINISHED)
        }

        override fun onBillingServiceDisconnected() {
            startChannel.trySend(StartStatus.DISCONNECTED)
        }
    }

    inner class UpdatedListener: PurchasesUpdatedListener {

        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
            // A non-OK code queues an error, and a non-null purchase list queues a receipt built
            // from its first purchase and that purchase's first SKU.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                purchaseChannel.trySend(Left(GooglePlayException.resolve(billingResult.responseCode)))
            }
            purchases?.first()?.let {
                val receiptEntity = ReceiptEntity(it.purchaseToken, it.skus.first())
                purchaseChannel.trySend(Right(receiptEntity))
            }
        }
    }
}
