/*
 * Builds CookieManagerImpl objects for Dagger. The factory keeps an AuthRepository provider and an
 * EnvironmentManager provider, and get() reads one value from each and hands both to a new
 * CookieManagerImpl.
 */
package com.mellatro.infra;

import com.mellatro.model.EnvironmentManager;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieManagerImpl_Factory implements Factory<CookieManagerImpl> {
  private final Provider<AuthRepository> authProvider;

  private final Provider<EnvironmentManager> envProvider;

  public CookieManagerImpl_Factory(Provider<AuthRepository> authProvider,
      Provider<EnvironmentManager> envProvider) {
    this.authProvider = authProvider;
    this.envProvider = envProvider;
  }

  @Override
  public CookieManagerImpl get() {
    // Providers are read here, not in the constructor, so each call yields a fresh instance built
    // from what the providers return at that moment.
    return newInstance(authProvider.get(), envProvider.get());
  }

  public static CookieManagerImpl_Factory create(Provider<AuthRepository> authProvider,
      Provider<EnvironmentManager> envProvider) {
    return new CookieManagerImpl_Factory(authProvider, envProvider);
  }

  public static CookieManagerImpl newInstance(AuthRepository auth, EnvironmentManager env) {
    return new CookieManagerImpl(auth, env);
  }
}
