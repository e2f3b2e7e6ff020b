/*
 * Fills the injectable field of a UserReportFragment. injectMembers fetches an ApiErrorHandler
 * from the provider and stores it through injectApiErrorHandler, which writes the fragment's
 * apiErrorHandler field directly.
 */
package com.mellatro.ui.controllers.user;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserReportFragment_MembersInjector implements MembersInjector<UserReportFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public UserReportFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<UserReportFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new UserReportFragment_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserReportFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectApiErrorHandler(UserReportFragment instance,
      ApiErrorHandler apiErrorHandler) {
    // Writes the field directly, so it must stay non-private. The fragment has no handler until
    // this runs.
    instance.apiErrorHandler = apiErrorHandler;
  }
}
