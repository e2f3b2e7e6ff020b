/*
 * Implements PaymentRepository by wrapping each PaymentHttpClient request in caller.call, which
 * hands the result back as a Flow. The two info fetches build a query map from their optional
 * arguments and leave out any that are null. Product info goes through locatorV2, while every
 * other request goes through locator.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.legacy.payment.GooglePlayProductInfoDto
import com.mellatro.model.dto.legacy.payment.PaymentInfoDto
import com.mellatro.model.entity.payment.ReceiptEntity
import com.mellatro.model.entity.payment.SubscriptionStatusEntity
import com.mellatro.repository.http.PaymentHttpClient

import kotlinx.coroutines.flow.Flow

class PaymentRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
    private val locatorV2: HttpClientLocator
) : PaymentRepository {

    override fun fetchGooglePlayInfo(from: String?): Flow<PaymentInfoDto> = caller.call {
        locator.lookup(PaymentHttpClient::class.java).fetchGooglePlayInfo(mutableMapOf<String, String>().apply {
            from?.let {
                put("from", it)
            }
        })
    }

    override fun fetchGooglePlayProductInfo(
        from: String?,
        trackingId: String?
    ): Flow<List<GooglePlayProductInfoDto>> = caller.call {
        // Example: from = "store" with trackingId = null yields {from=store}, and both null yields
        // an empty map.
        locatorV2.lookup(PaymentHttpClient::class.java).fetchGooglePlayProductInfo(mutableMapOf<String, String>().apply {
            from?.let {
                put("from", it)
            }
            trackingId?.let {
                put("trackingId", it)
            }
        })
    }

    override fun postGooglePlaySubscribe(receiptEntity: ReceiptEntity) = caller.call {
        locator.lookup(PaymentHttpClient::class.java).googlePlaySubscribe(receiptEntity)
    }

    override fun fetchSelfSubscriptionStatus(): Flow<SubscriptionStatusEntity> = caller.call {
        locator.lookup(PaymentHttpClient::class.java).fetchSelfSubscriptionsStatus()
    }
}
