/*
 * Fills ReportFragment's apiErrorHandler field for Dagger. The provider passed to the constructor
 * or create is stored. Each injectMembers call asks that provider for an ApiErrorHandler and
 * writes it into the fragment through the static injectApiErrorHandler.
 */
package com.mellatro.ui.controllers.report;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public ReportFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new ReportFragment_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  // Static, so code that already holds an ApiErrorHandler can set the fragment field directly
  // without going through a provider.
  public static void injectApiErrorHandler(ReportFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
