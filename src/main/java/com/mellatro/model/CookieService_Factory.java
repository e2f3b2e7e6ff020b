/*
 * Dagger factory for CookieService. It keeps a CookieManager provider, and get() resolves the
 * manager and passes it to newInstance, which constructs a new CookieService on each call.
 */
package com.mellatro.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class CookieService_Factory implements Factory<CookieService> {
  private final Provider<CookieManager> cookieManagerProvider;

  public CookieService_Factory(Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieService get() {
    return newInstance(cookieManagerProvider.get());
  }

  /**
   * Wraps an existing provider in a new factory; no lookup happens until get().
   */
  public static CookieService_Factory create(Provider<CookieManager> cookieManagerProvider) {
    return new CookieService_Factory(cookieManagerProvider);
  }

  public static CookieService newInstance(CookieManager cookieManager) {
    return new CookieService(cookieManager);
  }
}
