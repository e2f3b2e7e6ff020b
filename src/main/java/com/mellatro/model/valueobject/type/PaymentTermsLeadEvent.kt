/*
 * Singleton payment event with no fields, unlike the URL-bearing PaymentTermsOpenEvent.
 */
package com.mellatro.model.valueobject.type

object PaymentTermsLeadEvent : PaymentEvent()
