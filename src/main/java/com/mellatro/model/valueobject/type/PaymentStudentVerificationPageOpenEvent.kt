/*
 * Payment event holding the verification page URL as a plain string.
 */
package com.mellatro.model.valueobject.type

data class PaymentStudentVerificationPageOpenEvent(val url: String) : PaymentEvent()
