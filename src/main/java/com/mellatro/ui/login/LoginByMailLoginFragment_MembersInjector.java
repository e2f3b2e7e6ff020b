/*
 * Fills the apiErrorHandler field of a LoginByMailLoginFragment. The constructor and create store
 * only the provider. Each injectMembers call fetches one handler from it and passes it to the
 * static setter, which writes the field directly.
 */
package com.mellatro.ui.login;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginByMailLoginFragment_MembersInjector implements MembersInjector<LoginByMailLoginFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public LoginByMailLoginFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<LoginByMailLoginFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new LoginByMailLoginFragment_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginByMailLoginFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  // The annotation names the target field; the setter can also be used with a handler obtained
  // elsewhere.
  @InjectedFieldSignature("com.mellatro.ui.login.LoginByMailLoginFragment.apiErrorHandler")
  public static void injectApiErrorHandler(LoginByMailLoginFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
