/*
 * Builds RequestHeaderInterceptorV1 objects from a Context, a Device, an AuthRepository and a
 * CookieManager. All four Providers are kept from construction. get() reads them in that order and
 * passes the values to newInstance, which invokes the constructor, so every get() produces a new
 * interceptor.
 */
package com.mellatro.repository.http.common;

import android.content.Context;

import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestHeaderInterceptorV1_Factory implements Factory<RequestHeaderInterceptorV1> {
  private final Provider<Context> contextProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public RequestHeaderInterceptorV1_Factory(Provider<Context> contextProvider,
      Provider<Device> deviceProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public RequestHeaderInterceptorV1 get() {
    // The providers are queried on each call, so two interceptors share a dependency only if its
    // Provider returns the same object.
    return newInstance(contextProvider.get(), deviceProvider.get(), authRepositoryProvider.get(), cookieManagerProvider.get());
  }

  public static RequestHeaderInterceptorV1_Factory create(Provider<Context> contextProvider,
      Provider<Device> deviceProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new RequestHeaderInterceptorV1_Factory(contextProvider, deviceProvider, authRepositoryProvider, cookieManagerProvider);
  }

  /**
   * Builds the interceptor from values the caller already holds, without touching any Provider.
   * The parameters follow the constructor's order.
   */
  public static RequestHeaderInterceptorV1 newInstance(Context context, Device device,
      AuthRepository authRepository, CookieManager cookieManager) {
    return new RequestHeaderInterceptorV1(context, device, authRepository, cookieManager);
  }
}
