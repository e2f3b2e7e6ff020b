/*
 * Header interceptor for version 2 calls, using the default JSON Content-Type. Because
 * apiVersion() returns 2, which is above 1, every request carries X-API-VERSION: 2.
 */
package com.mellatro.repository.http.common

import android.content.Context
import com.mellatro.model.CookieManager
import com.mellatro.model.Device
import com.mellatro.repository.AuthRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RequestHeaderInterceptorV2 @Inject constructor(
    @ApplicationContext context: Context,
    device: Device,
    authRepository: AuthRepository,
    cookieManager: CookieManager
) : RequestHeaderInterceptorBase(
    context = context,
    device = device,
    authRepository = authRepository,
    cookieManager = cookieManager
) {
    override fun apiVersion(): Int = 2
}
