/*
 * Fills two fields of a CommunityNewsFragment, apiErrorHandler and cookieManager, from stored
 * providers. injectMembers reads each provider once and passes the values to static per-field
 * injectors that assign them directly. The static injectors can also be called one at a time with
 * values already at hand.
 */
package com.mellatro.ui.community;

import com.mellatro.model.CookieManager;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityNewsFragment_MembersInjector implements MembersInjector<CommunityNewsFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public CommunityNewsFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<CommunityNewsFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new CommunityNewsFragment_MembersInjector(apiErrorHandlerProvider, cookieManagerProvider);
  }

  @Override
  public void injectMembers(CommunityNewsFragment instance) {
    // The error handler is assigned before the cookie manager. If the cookie manager provider
    // throws, the fragment is left with only apiErrorHandler set.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  public static void injectApiErrorHandler(CommunityNewsFragment instance,
      ApiErrorHandler apiErrorHandler) {
    // A direct write, so the fragment field must be visible within the package. A null argument is
    // stored as is.
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectCookieManager(CommunityNewsFragment instance,
      CookieManager cookieManager) {
    // Like injectApiErrorHandler, this assigns without checks and replaces any earlier value.
    instance.cookieManager = cookieManager;
  }
}
