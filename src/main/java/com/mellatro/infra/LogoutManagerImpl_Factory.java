/*
 * Produces LogoutManagerImpl objects from four providers: Context, CookieManager, AuthRepository
 * and FeatureToggle. The constructor and create() only store the providers. get() calls each
 * provider once, in field order, and passes the four values to newInstance, which builds a new
 * LogoutManagerImpl without caching it.
 */
package com.mellatro.infra;

import android.content.Context;

import com.mellatro.model.CookieManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutManagerImpl_Factory implements Factory<LogoutManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public LogoutManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.contextProvider = contextProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public LogoutManagerImpl get() {
    // Every get() asks each provider again. If a provider returns a new CookieManager per call,
    // each LogoutManagerImpl receives its own, so sharing is decided by the providers, not here.
    return newInstance(contextProvider.get(), cookieManagerProvider.get(), authRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static LogoutManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new LogoutManagerImpl_Factory(contextProvider, cookieManagerProvider, authRepositoryProvider, featureToggleProvider);
  }

  /**
   * Parameters mirror the LogoutManagerImpl constructor order exactly.
   */
  public static LogoutManagerImpl newInstance(Context context, CookieManager cookieManager,
      AuthRepository authRepository, FeatureToggle featureToggle) {
    return new LogoutManagerImpl(context, cookieManager, authRepository, featureToggle);
  }
}
