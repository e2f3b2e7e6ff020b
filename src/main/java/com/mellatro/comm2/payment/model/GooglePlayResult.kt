package com.mellatro.comm2.payment.model

import com.mellatro.comm2.payment.repository.api.exception.GooglePlayException

/**
 * Outcome of a Google Play billing call: a Left with the exception or a Right with the value.
 */
sealed class GooglePlayResult<out L : GooglePlayException, out R>

/**
 * Failure case of GooglePlayResult.
 */
data class Left<out L : GooglePlayException>(
    val value: L
) : GooglePlayResult<L, Nothing>()

fun <R> GooglePlayResult<GooglePlayException, R>.exceptionOrNull(): GooglePlayException? = (this as? Left)?.value
