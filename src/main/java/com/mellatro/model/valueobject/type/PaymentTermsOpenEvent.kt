/*
 * Payment event holding a terms URL string, compared by value.
 */
package com.mellatro.model.valueobject.type

data class PaymentTermsOpenEvent(val url: String) : PaymentEvent()
