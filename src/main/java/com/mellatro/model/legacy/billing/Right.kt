/*
 * Success case of GooglePlayResult; Nothing fills its failure type parameter.
 */
package com.mellatro.model.legacy.billing

data class Right<out T>(
    val value: T
) : GooglePlayResult<Nothing, T>()
