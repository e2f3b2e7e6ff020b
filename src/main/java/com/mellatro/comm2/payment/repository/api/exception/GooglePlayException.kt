/*
 * Turns numeric billing response codes into a closed family of exception types, so callers can
 * throw one and tell each case apart by type. Because the base is sealed, a when over
 * GooglePlayException can cover every subclass without an else branch.
 */
package com.mellatro.comm2.payment.repository.api.exception

/**
 * No subclass carries a message or data; the class alone tells the cases apart.
 */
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
		// Maps a billing response code to the matching exception
		fun resolve(code: Int): GooglePlayException {
			// Each call builds a fresh instance, so every thrown exception records its own stack
			// trace. For example, resolve(7) gives ItemAlreadyOwnedException, while resolve(0) or
			// any code not listed gives UnKnownException.
			return when (code) {
				3 -> BillingUnavailableException()
				-1 -> ServiceDisconnectedException()
				2 -> ServiceUnavailableException()
				1 -> UserCanceledException()
				-2 -> FeatureNotSupportedException()
				-3 -> ServiceTimeOutException()
				4 -> ItemUnavailableException()
				5 -> DeveloperErrorException()
				6 -> ErrorException()
				7 -> ItemAlreadyOwnedException()
				8 -> ItemNotOwnedException()
				else -> UnKnownException()
			}
		}
	}
}
