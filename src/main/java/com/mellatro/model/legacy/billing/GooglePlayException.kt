/*
 * Models Google Play billing failures as a sealed set of exception subclasses, one per response
 * code that resolve recognises, plus UnKnownException for the rest. Because the class is sealed, a
 * when over its subtypes can be exhaustive without an else branch.
 */
package com.mellatro.model.legacy.billing

sealed class GooglePlayException : Exception() {
    class ServiceTimeOutException : GooglePlayException()
    class FeatureNotSupportedException : GooglePlayException()
    class ServiceDisconnectedException : GooglePlayException()
    class UserCanceledException : GooglePlayException()
    class ServiceUnavailableException : GooglePlayException()
    class BillingUnavailableException : GooglePlayException()
    class ItemUnavailableException : GooglePlayException()
    class DeveloperErrorException : GooglePlayException()
    class ErrorException : GooglePlayException()
    class ItemAlreadyOwnedException : GooglePlayException()
    class ItemNotOwnedException : GooglePlayException()
    class UnKnownException : GooglePlayException()

    companion object {
        // Maps a Google Play billing response code to its exception type
        fun resolve(code: Int) = when (code) {
            // Each call builds a fresh instance, and any code not listed, such as 0, falls through
            // to UnKnownException.
            6 -> ErrorException()
            1 -> UserCanceledException()
            2 -> ServiceUnavailableException()
            3 -> BillingUnavailableException()
            4 -> ItemUnavailableException()
            5 -> DeveloperErrorException()
            7 -> ItemAlreadyOwnedException()
            8 -> ItemNotOwnedException()
            -1 -> ServiceDisconnectedException()
            -2 -> FeatureNotSupportedException()
            -3 -> ServiceTimeOutException()
            else -> UnKnownException()
        }
    }
}
