/*
 * Dagger MembersInjector that sets the authRepository and cookieManager fields of a
 * RealNameRegistrationActivity. injectMembers asks each provider for a value and hands it to the
 * matching static setter. The setters write the fields directly, so those fields must be visible
 * from this package.
 */
package com.mellatro.view.activity.profile;

import com.mellatro.model.CookieManager;
import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameRegistrationActivity_MembersInjector implements MembersInjector<RealNameRegistrationActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public RealNameRegistrationActivity_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<RealNameRegistrationActivity> create(
      Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider) {
    return new RealNameRegistrationActivity_MembersInjector(authRepositoryProvider, cookieManagerProvider);
  }

  @Override
  public void injectMembers(RealNameRegistrationActivity instance) {
    // The auth repository is set before the cookie manager, each from its own provider.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  /**
   * Public static setters let other code set a single field without building this injector.
   */
  public static void injectAuthRepository(RealNameRegistrationActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCookieManager(RealNameRegistrationActivity instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}
