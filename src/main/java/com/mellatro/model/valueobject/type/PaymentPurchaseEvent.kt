/*
 * Payment event pairing a billing product with the isInner flag, compared by value.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.legacy.billing.NPBillingProduct

data class PaymentPurchaseEvent(val billingInfo: NPBillingProduct, val isInner: Boolean) :
    PaymentEvent()
