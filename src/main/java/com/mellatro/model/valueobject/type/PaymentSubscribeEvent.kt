/*
 * Payment event carrying BillingFlowParams, the input that the billing client's launchBillingFlow
 * accepts.
 */
package com.mellatro.model.valueobject.type

import com.android.billingclient.api.BillingFlowParams

data class PaymentSubscribeEvent(val params: BillingFlowParams) : PaymentEvent()
