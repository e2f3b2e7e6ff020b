/*
 * Data-free payment event, one shared object instance for every dispatch.
 */
package com.mellatro.model.valueobject.type

object PaymentRestoreEvent : PaymentEvent()
