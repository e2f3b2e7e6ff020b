/*
 * Fills the three injected fields of a SingleSignOnLoginFragment from providers captured at
 * construction. The constructor or create stores one provider per dependency. injectMembers then
 * asks each provider for a value and passes it to the matching static setter, which assigns the
 * fragment field directly. Those fields therefore must be visible from this package. Because the
 * setters are public and static, other code can set one field without building an injector.
 */
package com.mellatro.ui.organization;

import com.mellatro.model.AppConfig;
import com.mellatro.model.CookieManager;
import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleSignOnLoginFragment_MembersInjector implements MembersInjector<SingleSignOnLoginFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public SingleSignOnLoginFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<AppConfig> appConfigProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<SingleSignOnLoginFragment> create(
      Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SingleSignOnLoginFragment_MembersInjector(authRepositoryProvider, cookieManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(SingleSignOnLoginFragment instance) {
    // Each get() is made at injection time, not at construction. Whether the instance is shared or
    // new depends on the provider's scope. Fields are set in a fixed order: repository, cookie
    // manager, then config.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAuthRepository(SingleSignOnLoginFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCookieManager(SingleSignOnLoginFragment instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectAppConfig(SingleSignOnLoginFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
