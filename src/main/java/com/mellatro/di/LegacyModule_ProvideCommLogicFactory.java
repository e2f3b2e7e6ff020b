/*
 * Yields a CommLogic from the LegacyModule's provideCommLogic. Each time get() runs, it pulls an
 * AuthRepository and a CookieManager from their Providers and passes them in.
 */
package com.mellatro.di;

import com.mellatro.logic.CommLogic;
import com.mellatro.model.CookieManager;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideCommLogicFactory implements Factory<CommLogic> {
  private final LegacyModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public LegacyModule_ProvideCommLogicFactory(LegacyModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CommLogic get() {
    // Nothing is stored between calls. Two get() calls make two module calls and return whatever
    // each one returns.
    return provideCommLogic(module, authRepositoryProvider.get(), cookieManagerProvider.get());
  }

  public static LegacyModule_ProvideCommLogicFactory create(LegacyModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new LegacyModule_ProvideCommLogicFactory(module, authRepositoryProvider, cookieManagerProvider);
  }

  public static CommLogic provideCommLogic(LegacyModule instance, AuthRepository authRepository,
      CookieManager cookieManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers of get() can rely on getting a non-null CommLogic.
    return Preconditions.checkNotNullFromProvides(instance.provideCommLogic(authRepository, cookieManager));
  }
}
