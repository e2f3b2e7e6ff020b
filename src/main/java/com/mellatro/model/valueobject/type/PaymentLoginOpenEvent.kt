/*
 * Payment event whose only data is the isInner flag, compared by value.
 */
package com.mellatro.model.valueobject.type

data class PaymentLoginOpenEvent(val isInner: Boolean) : PaymentEvent()
