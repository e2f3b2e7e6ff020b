/*
 * Assigns three dependencies into a CreateAccountByEMailFragment's fields: an error handler, an
 * auth repository and a cookie manager. The providers are stored at construction. Each
 * injectMembers call pulls one value from each provider and passes it to a static setter that
 * writes the field directly. The static setters can also be called on their own with a ready
 * value, which skips the providers.
 */
package com.mellatro.ui.register;

import com.mellatro.model.CookieManager;
import com.mellatro.repository.AuthRepository;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountByEMailFragment_MembersInjector implements MembersInjector<CreateAccountByEMailFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public CreateAccountByEMailFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<CreateAccountByEMailFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new CreateAccountByEMailFragment_MembersInjector(apiErrorHandlerProvider, authRepositoryProvider, cookieManagerProvider);
  }

  /**
   * Calls get() on each provider at injection time rather than at construction, in the order error
   * handler, auth repository, cookie manager.
   */
  @Override
  public void injectMembers(CreateAccountByEMailFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  /**
   * Writes the fragment's field without a null check, so a null argument is stored unchanged.
   */
  public static void injectApiErrorHandler(CreateAccountByEMailFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectAuthRepository(CreateAccountByEMailFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCookieManager(CreateAccountByEMailFragment instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}
