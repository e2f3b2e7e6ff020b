/*
 * Google Play billing calls. Two GETs fetch payment info and product info from query maps, one GET
 * reads the user's subscription status, and a POST sends a purchase receipt.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.legacy.payment.GooglePlayProductInfoDto
import com.mellatro.model.dto.legacy.payment.PaymentInfoDto
import com.mellatro.model.entity.payment.ReceiptEntity
import com.mellatro.model.entity.payment.SubscriptionStatusEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PaymentHttpClient {
    @GET("/payment/googleplay/info")
    suspend fun fetchGooglePlayInfo(@QueryMap params: Map<String, String>): PaymentInfoDto

    /**
     * Unlike the payment info call, this one returns a list of product info objects.
     */
    @GET("/payment/googleplay/product/info")
    suspend fun fetchGooglePlayProductInfo(@QueryMap params: Map<String, String>): List<GooglePlayProductInfoDto>

    @GET("/self/subscriptions/status")
    suspend fun fetchSelfSubscriptionsStatus(): SubscriptionStatusEntity

    /**
     * The receipt entity is sent as the body, and nothing is returned, so a failed status appears
     * only as a thrown exception.
     */
    @POST("/payment/googleplay/subscribe")
    suspend fun googlePlaySubscribe(@Body params: ReceiptEntity)
}
