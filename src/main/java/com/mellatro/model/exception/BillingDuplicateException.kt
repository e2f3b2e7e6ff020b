/*
 * Failure that carries a list of billing purchases and prints that list in place of a message.
 */
package com.mellatro.model.exception

import com.android.billingclient.api.Purchase

class BillingDuplicateException(private val purchaseList: List<Purchase>) : Exception() {
    override fun toString(): String {
        return purchaseList.toString()
    }
}
