/*
 * Header interceptor for image requests. It sends the same headers as the base, but with
 * Content-Type image/jpeg, and because apiVersion() returns 1, no X-API-VERSION header is added.
 */
package com.mellatro.repository.http.common

import android.content.Context
import com.mellatro.model.CookieManager
import com.mellatro.model.Device
import com.mellatro.repository.AuthRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RequestHeaderInterceptorForImage @Inject constructor(
    @ApplicationContext context: Context,
    device: Device,
    authRepository: AuthRepository,
    cookieManager: CookieManager
) : RequestHeaderInterceptorBase(
    context = context,
    device = device,
    authRepository = authRepository,
    cookieManager = cookieManager,
    contentType = "image/jpeg"
) {
    override fun apiVersion(): Int = 1
}
