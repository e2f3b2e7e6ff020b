/*
 * Wraps a billing call outcome as either a data value or a GooglePlayException.
 */
package com.mellatro.model.legacy.billing

sealed class BillingClientResult<out R> {
    data class Success<out T>(val data: T) : BillingClientResult<T>()
    data class Error(val exception: GooglePlayException) : BillingClientResult<Nothing>()
}
