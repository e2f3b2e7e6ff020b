/*
 * Injectable CookieManager that forwards every member to the injected implementation through
 * Kotlin interface delegation.
 */
package com.mellatro.model

import javax.inject.Inject

class CookieService @Inject constructor(cookieManager: CookieManager) : CookieManager by cookieManager
