/*
 * Supplies a RequestHeaderInterceptorV1 that the module builds from a Context, a Device, an
 * AuthRepository and a CookieManager through
 * provideRequestHeaderInterceptorV1$infrastructures_productionRelease. get resolves the four
 * inputs and hands them to the static method, which calls the module and rejects null. The inputs
 * match those of the ForImage and V2 interceptor factories.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.http.common.RequestHeaderInterceptorV1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideRequestHeaderInterceptorV1$infrastructures_productionReleaseFactory implements Factory<RequestHeaderInterceptorV1> {
  private final InfrastructuresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Device> deviceProvider;

  /**
   * Resolved per get rather than once, so each built interceptor receives the provider's current
   * AuthRepository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * Only stores references; resolution waits for get.
   */
  public InfrastructuresModule_ProvideRequestHeaderInterceptorV1$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<Context> contextProvider, Provider<Device> deviceProvider, Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public RequestHeaderInterceptorV1 get() {
    // Arguments evaluate left to right: Context, Device, AuthRepository, then CookieManager.
    // Nothing is cached, so each call repeats all four lookups and the module call.
    return provideRequestHeaderInterceptorV1$infrastructures_productionRelease(module, contextProvider.get(), deviceProvider.get(), authRepositoryProvider.get(), cookieManagerProvider.get());
  }

  public static InfrastructuresModule_ProvideRequestHeaderInterceptorV1$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<Context> contextProvider, Provider<Device> deviceProvider, Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider) {
    return new InfrastructuresModule_ProvideRequestHeaderInterceptorV1$infrastructures_productionReleaseFactory(module, contextProvider, deviceProvider, authRepositoryProvider, cookieManagerProvider);
  }

  public static RequestHeaderInterceptorV1 provideRequestHeaderInterceptorV1$infrastructures_productionRelease(InfrastructuresModule instance, Context context, Device device, AuthRepository authRepository, CookieManager cookieManager) {
    // NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestHeaderInterceptorV1$infrastructures_productionRelease(context, device, authRepository, cookieManager));
  }
}
