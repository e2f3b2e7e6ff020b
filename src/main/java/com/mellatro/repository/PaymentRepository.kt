/*
 * Declares the payment operations: reading Google Play payment info and product info, posting a
 * purchase receipt, and reading the self subscription status, each returned as a Flow.
 */
package com.mellatro.repository

import com.mellatro.model.dto.legacy.payment.GooglePlayProductInfoDto
import com.mellatro.model.dto.legacy.payment.PaymentInfoDto
import com.mellatro.model.entity.payment.ReceiptEntity
import com.mellatro.model.entity.payment.SubscriptionStatusEntity

import kotlinx.coroutines.flow.Flow

interface PaymentRepository {
    fun fetchGooglePlayInfo(from: String? = null): Flow<PaymentInfoDto>
    /**
     * Both optional arguments default to null; the shown implementation leaves null values out of
     * the query map, and overrides inherit these defaults.
     */
    fun fetchGooglePlayProductInfo(
        from: String? = null,
        trackingId: String? = null
    ): Flow<List<GooglePlayProductInfoDto>>

    fun postGooglePlaySubscribe(receiptEntity: ReceiptEntity): Flow<Unit>
    fun fetchSelfSubscriptionStatus(): Flow<SubscriptionStatusEntity>
}
