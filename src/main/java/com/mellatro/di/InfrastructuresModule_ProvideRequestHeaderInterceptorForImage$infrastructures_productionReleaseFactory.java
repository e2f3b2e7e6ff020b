/*
 * Supplies a RequestHeaderInterceptorForImage built from a Context, a Device, an AuthRepository
 * and a CookieManager. The module's
 * provideRequestHeaderInterceptorForImage$infrastructures_productionRelease does the construction.
 * get resolves the four inputs and delegates to the static method, which calls the module and
 * rejects a null result. The V1 and V2 interceptor factories take the same four inputs in the same
 * order.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.http.common.RequestHeaderInterceptorForImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideRequestHeaderInterceptorForImage$infrastructures_productionReleaseFactory implements Factory<RequestHeaderInterceptorForImage> {
  private final InfrastructuresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Device> deviceProvider;

  /**
   * The AuthRepository is resolved at each get, so every interceptor built gets the instance the
   * provider yields at that moment.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * Providers are stored only; no Context, Device, AuthRepository or CookieManager is resolved
   * while constructing.
   */
  public InfrastructuresModule_ProvideRequestHeaderInterceptorForImage$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<Context> contextProvider, Provider<Device> deviceProvider, Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public RequestHeaderInterceptorForImage get() {
    // Four lookups happen in parameter order, Context first and CookieManager last, followed by
    // one module call.
    return provideRequestHeaderInterceptorForImage$infrastructures_productionRelease(module, contextProvider.get(), deviceProvider.get(), authRepositoryProvider.get(), cookieManagerProvider.get());
  }

  public static InfrastructuresModule_ProvideRequestHeaderInterceptorForImage$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<Context> contextProvider, Provider<Device> deviceProvider, Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider) {
    return new InfrastructuresModule_ProvideRequestHeaderInterceptorForImage$infrastructures_productionReleaseFactory(module, contextProvider, deviceProvider, authRepositoryProvider, cookieManagerProvider);
  }

  public static RequestHeaderInterceptorForImage provideRequestHeaderInterceptorForImage$infrastructures_productionRelease(InfrastructuresModule instance, Context context, Device device, AuthRepository authRepository, CookieManager cookieManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestHeaderInterceptorForImage$infrastructures_productionRelease(context, device, authRepository, cookieManager));
  }
}
