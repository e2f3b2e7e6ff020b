/*
 * Sealed root of payment events, so when-branches over subclasses can be exhaustive.
 */
package com.mellatro.model.valueobject.type

sealed class PaymentEvent
