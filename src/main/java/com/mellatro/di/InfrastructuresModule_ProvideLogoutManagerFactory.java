/*
 * Supplies a LogoutManager by resolving a Context, a CookieManager, an AuthRepository and a
 * FeatureToggle from their providers and passing them, in that order, to
 * InfrastructuresModule.provideLogoutManager. Each get resolves all four providers again and
 * stores nothing, so any single shared instance depends on how this factory is wrapped.
 * checkNotNullFromProvides turns a null LogoutManager from the module into a NullPointerException.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.CookieManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.LogoutManager;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideLogoutManagerFactory implements Factory<LogoutManager> {
  private final InfrastructuresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Only stores the four providers; no Context or repository is obtained until get runs.
   */
  public InfrastructuresModule_ProvideLogoutManagerFactory(InfrastructuresModule module, Provider<Context> contextProvider, Provider<CookieManager> cookieManagerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public LogoutManager get() {
    // Providers are resolved left to right, so a failure in one, such as the AuthRepository, skips
    // the FeatureToggle and the module call.
    return provideLogoutManager(module, contextProvider.get(), cookieManagerProvider.get(), authRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static InfrastructuresModule_ProvideLogoutManagerFactory create(InfrastructuresModule module, Provider<Context> contextProvider, Provider<CookieManager> cookieManagerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new InfrastructuresModule_ProvideLogoutManagerFactory(module, contextProvider, cookieManagerProvider, authRepositoryProvider, featureToggleProvider);
  }

  /**
   * Static so that code already holding all four dependencies can build the manager without
   * providers and still get the null check on the module's result.
   */
  public static LogoutManager provideLogoutManager(InfrastructuresModule instance, Context context, CookieManager cookieManager, AuthRepository authRepository, FeatureToggle featureToggle) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutManager(context, cookieManager, authRepository, featureToggle));
  }
}
