/*
 * Provides an either-style result where Left holds a GooglePlayException and Right holds a value,
 * with extensions to inspect, unwrap and chain it. flatMap returns a Left unchanged and calls its
 * function only on a Right, and map reuses flatMap by wrapping its result in Right. error and
 * success throw a plain Exception on the wrong side, so check isError or isSuccess first.
 */
package com.mellatro.model.legacy.billing

sealed class GooglePlayResult<out L : GooglePlayException, out R>

fun <R> GooglePlayResult<GooglePlayException, R>.error(): GooglePlayException = (this as? Left)?.value ?: throw Exception()

fun <R> GooglePlayResult<GooglePlayException, R>.success(): R = if (this is Right) value else throw Exception()

fun <R, T> GooglePlayResult<GooglePlayException, R>.fold(left: (GooglePlayException) -> T, right: (R) -> T): T {
    return when (this) {
        is Left -> left(value)
        is Right -> right(value)
    }
}

fun <R> GooglePlayResult<GooglePlayException, R>.exceptionOrNull(): GooglePlayException? = (this as? Left)?.value

fun <R> GooglePlayResult<GooglePlayException, R>.isSuccess(): Boolean = this is Right

fun <R> GooglePlayResult<GooglePlayException, R>.isError(): Boolean = this is Left

fun <R> GooglePlayResult<GooglePlayException, R>.getOrElse(
    onFailure: (GooglePlayException) -> R
): R {
    // A Left goes to onFailure; anything else is cast to Right and its value returned directly.
    val exception = this.exceptionOrNull() ?: return (this as Right).value
    return onFailure(exception)
}

fun <R, T> GooglePlayResult<GooglePlayException, R>.flatMap(f: (R) -> GooglePlayResult<GooglePlayException, T>): GooglePlayResult<GooglePlayException, T> {
    return when (this) {
        is Left -> this
        is Right -> f(value)
    }
}

fun <R, T> GooglePlayResult<GooglePlayException, R>.map(f: (R) -> T): GooglePlayResult<GooglePlayException, T> {
    return flatMap {
        Right(f(it))
    }
}
