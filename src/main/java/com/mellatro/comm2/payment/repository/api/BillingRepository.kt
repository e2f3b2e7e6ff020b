/*
 * Wraps the Play Billing client for subscription purchases and turns its callback calls into
 * suspend functions. Each returns Left with a resolved GooglePlayException on a non-OK response
 * code, and Right otherwise. Connection and purchase results arrive through listeners that push
 * into two unlimited channels, and startConnection and subscribe receive from them. loadProducts
 * caches the returned SkuDetails, and subscribe looks the product up in that cache. So products
 * must be loaded before subscribing, or subscribe returns an unknown-error Left. The scope runs on
 * the main dispatcher under a job that disconnect cancels before ending the client connection.
 */
package com.mellatro.comm2.payment.repository.api

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.payment.model.BillingProduct
import com.mellatro.comm2.payment.model.GooglePlayResult
import com.mellatro.comm2.payment.model.Left
import com.mellatro.comm2.payment.model.NPBillingProduct
import com.mellatro.comm2.payment.model.NPBillingProducts
import com.mellatro.comm2.payment.model.NPPurchase
import com.mellatro.comm2.payment.model.ReceiptModel
import com.mellatro.comm2.payment.model.Right
import com.mellatro.comm2.payment.model.SubscriptionHistory
import com.mellatro.comm2.payment.model.exceptionOrNull
import com.mellatro.comm2.payment.repository.api.exception.GooglePlayException
import com.mellatro.model.exception.BillingDuplicateException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel

class BillingRepository : CoroutineScope {
    enum class StartStatus {
        FINISHED, DISCONNECTED
    }

    /**
     * Unlimited capacity means trySend from the listener never fails for lack of room. Statuses
     * queue in order, so each startConnection takes the oldest status not yet received.
     */
    private val startChannel = Channel<StartStatus>(Channel.UNLIMITED)
    /**
     * Fed only by the purchase listener and drained by subscribe, one result per receive.
     */
    private val purchaseChannel =
        Channel<GooglePlayResult<GooglePlayException, ReceiptModel>>(Channel.UNLIMITED)

    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


    private val billingClient: BillingClient =
        BillingClient.newBuilder(MellaTroApplication.getInstance())
            .setListener(object : PurchasesUpdatedListener {
                override fun onPurchasesUpdated(
                    billingResult: BillingResult,
                    purchases: List<Purchase>?
                ) {
                    // A non-OK code sends a Left. If purchases is also non-null, a Right is sent
                    // as well, so one callback can queue two results.
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        purchaseChannel.trySend(Left(GooglePlayException.resolve(billingResult.responseCode)))
                    }
                    // Only the first purchase's token and sku become the receipt; any further
                    // purchases in the list are dropped.
                    purchases?.first()?.run {
                        purchaseChannel.trySend(
                            Right(
                                ReceiptModel(
                                    purchaseToken,
                                    sku
                                )
                            )
                        )
                    }
                }
            })
            .enablePendingPurchases()
            .build()

    /**
     * Empty until loadProducts gets an OK response. After that, each OK response replaces the
     * whole list, and a null list becomes empty.
     */
    private var skuDetails: List<SkuDetails> = mutableListOf()

    /**
     * Suspends until the state listener reports FINISHED or DISCONNECTED. FINISHED is sent
     * whatever the setup response code is, so callers never see that code.
     */
    suspend fun startConnection() = billingClient.run {
        startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                startChannel.trySend(StartStatus.DISCONNECTED)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                startChannel.trySend(StartStatus.FINISHED)
            }
        })
        startChannel.receive()
    }

    suspend fun loadProducts(billingProducts: List<BillingProduct>) =
        suspendCoroutine<GooglePlayResult<GooglePlayException, NPBillingProducts>> {
            val itemIds = billingProducts
                .map { it.id }
                .toList()
            val params = SkuDetailsParams
                .newBuilder()
                .setSkusList(itemIds)
                .setType(BillingClient.SkuType.SUBS)

            // Resumes exactly once: either with the resolved error, or with the products after the
            // early return is skipped.
            billingClient.querySkuDetailsAsync(params.build(), object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    billingResult: BillingResult,
                    skuDetailsList: List<SkuDetails>?
                ) {
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        it.resume(
                            Left(
                                GooglePlayException.resolve(
                                    billingResult.responseCode
                                )
                            )
                        )
                        return
                    }
                    val npBillingProductList: MutableList<NPBillingProduct> = mutableListOf()
                    skuDetails = skuDetailsList ?: mutableListOf()
                    // Each returned detail is paired with the BillingProduct whose id equals its
                    // sku. For example, requesting ids a and b when Play returns only a yields one
                    // NPBillingProduct.
                    skuDetailsList?.forEach { skuDetail ->
                        val billingProduct = billingProducts.firstOrNull { skuDetail.sku == it.id }
                        npBillingProductList.add(NPBillingProduct.from(skuDetail, billingProduct as BillingProduct))
                    }
                    it.resume(Right(NPBillingProducts(npBillingProductList)))
                }
            })
        }

    /**
     * Queries subscription purchases synchronously. With several purchases, a
     * BillingDuplicateException is recorded to Crashlytics and the first purchase is still used.
     * With none, the result is Right(null).
     */
    fun loadCurrentReceipt(): GooglePlayResult<GooglePlayException, NPPurchase?> {
        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            return Left(GooglePlayException.resolve(result.responseCode))
        }

        // A null purchases list is treated like an empty one.
        val purchases = result.purchasesList ?: listOf()
        if (purchases.isNotEmpty()) {
            if (purchases.size > 1) {
                FirebaseCrashlytics.getInstance()
                    .recordException(BillingDuplicateException(purchases))
            }
            return Right(NPPurchase.from(purchases[0]))
        }
        return Right(null)
    }

    suspend fun loadHistories(): GooglePlayResult<GooglePlayException, List<SubscriptionHistory>> =
        suspendCoroutine {
            billingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                object : PurchaseHistoryResponseListener {
                    override fun onPurchaseHistoryResponse(
                        billingResult: BillingResult,
                        historyRecordList: List<PurchaseHistoryRecord>?
                    ) {
                        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            it.resume(
                                Left(
                                    GooglePlayException.resolve(
                                        billingResult.responseCode
                                    )
                                )
                            )
                            return

                        }
                        // Each history record is mapped to a SubscriptionHistory. A null record
                        // list resumes with an empty Right list instead of an error.
                        historyRecordList?.run {
                            val histories = map { SubscriptionHistory.from(it) }.toList()
                            it.resume(Right(histories))
                        } ?: it.resume(Right(listOf()))


                    }
                })
        }

    suspend fun subscribe(
        npBillingProduct: NPBillingProduct,
        activity: FragmentActivity,
    ): GooglePlayResult<GooglePlayException, ReceiptModel> {
        // The product must be in the cache filled by loadProducts; otherwise the elvis below
        // returns an unknown-error Left before any flow is launched.
        skuDetails.firstOrNull { npBillingProduct.productId == it.sku }?.let { skuDetail ->
            val currentReceipt = loadCurrentReceipt()
            // Any error from the current-receipt query becomes UnKnownException, so the resolved
            // cause is not passed to the caller.
            currentReceipt.exceptionOrNull()?.let {
                return Left(GooglePlayException.UnKnownException())
            }

            val purchase = (currentReceipt as Right<NPPurchase?>).value
            when {
                // With no active subscription, a plain purchase flow is launched for the chosen
                // product.
                purchase == null -> {
                    val flowParams =
                        BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetail)
                            .build()
                    billingClient.launchBillingFlow(activity, flowParams)
                }
                else -> {
                    // With an active subscription, its sku and token mark it as the one being
                    // replaced. The new plan takes effect at once with no proration.
                    val flowParams =
                        BillingFlowParams.newBuilder()
                            .setOldSku(purchase.productId, purchase.purchaseToken)
                            .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITHOUT_PRORATION)
                            .setSkuDetails(skuDetail)
                            .build()
                    billingClient.launchBillingFlow(activity, flowParams)
                }
            }
        } ?: return Left(GooglePlayException.UnKnownException())

        // The launchBillingFlow result is not checked. The call waits for the next result the
        // purchase listener sends, and this can be one buffered from an earlier flow.
        return purchaseChannel.receive()
    }

    /**
     * Cancels the scope's job first, then ends the billing client connection.
     */
    fun disconnect() {
        (job + Dispatchers.Default).cancel()
        billingClient.endConnection()
    }
}
