/*
 * Builds RequestHeaderInterceptorV2 objects from a Context, a Device, an AuthRepository and a
 * CookieManager. The four Providers are stored at construction. get() reads them in that order and
 * forwards the values to newInstance, which calls the constructor, so every get() yields a new
 * interceptor.
 */
package com.mellatro.repository.http.common;

import android.content.Context;

import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestHeaderInterceptorV2_Factory implements Factory<RequestHeaderInterceptorV2> {
  private final Provider<Context> contextProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public RequestHeaderInterceptorV2_Factory(Provider<Context> contextProvider,
      Provider<Device> deviceProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public RequestHeaderInterceptorV2 get() {
    // Every call queries all four providers again, so each interceptor receives whatever they
    // supply at that point.
    return newInstance(contextProvider.get(), deviceProvider.get(), authRepositoryProvider.get(), cookieManagerProvider.get());
  }

  public static RequestHeaderInterceptorV2_Factory create(Provider<Context> contextProvider,
      Provider<Device> deviceProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new RequestHeaderInterceptorV2_Factory(contextProvider, deviceProvider, authRepositoryProvider, cookieManagerProvider);
  }

  /**
   * Creates the interceptor directly from given values, skipping the Providers. The arguments are
   * in constructor order.
   */
  public static RequestHeaderInterceptorV2 newInstance(Context context, Device device,
      AuthRepository authRepository, CookieManager cookieManager) {
    return new RequestHeaderInterceptorV2(context, device, authRepository, cookieManager);
  }
}
