package com.mellatro.model.legacy.billing

/**
 * Failure case of GooglePlayResult.
 */
data class Left<out L : GooglePlayException>(
    val value: L
) : GooglePlayResult<L, Nothing>()
