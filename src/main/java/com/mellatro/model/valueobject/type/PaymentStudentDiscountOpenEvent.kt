/*
 * Data-free payment event kept as a single object instance.
 */
package com.mellatro.model.valueobject.type

object PaymentStudentDiscountOpenEvent : PaymentEvent()
