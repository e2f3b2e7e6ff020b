/*
 * Builds RequestHeaderInterceptorForImage objects from a Context, a Device, an AuthRepository and
 * a CookieManager. The four Providers are stored at construction. get() reads them in that order
 * and hands the values to newInstance, which calls the constructor, so each get() returns a new
 * interceptor.
 */
package com.mellatro.repository.http.common;

import android.content.Context;

import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestHeaderInterceptorForImage_Factory implements Factory<RequestHeaderInterceptorForImage> {
  private final Provider<Context> contextProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public RequestHeaderInterceptorForImage_Factory(Provider<Context> contextProvider,
      Provider<Device> deviceProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public RequestHeaderInterceptorForImage get() {
    // The providers are read on every call, not once, so each interceptor gets whatever they
    // supply at that moment.
    return newInstance(contextProvider.get(), deviceProvider.get(), authRepositoryProvider.get(), cookieManagerProvider.get());
  }

  public static RequestHeaderInterceptorForImage_Factory create(
      Provider<Context> contextProvider, Provider<Device> deviceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new RequestHeaderInterceptorForImage_Factory(contextProvider, deviceProvider, authRepositoryProvider, cookieManagerProvider);
  }

  /**
   * Builds the interceptor from values already at hand, bypassing the Providers. The argument
   * order matches the constructor.
   */
  public static RequestHeaderInterceptorForImage newInstance(Context context, Device device,
      AuthRepository authRepository, CookieManager cookieManager) {
    return new RequestHeaderInterceptorForImage(context, device, authRepository, cookieManager);
  }
}
