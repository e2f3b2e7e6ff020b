/*
 * Gives a CategoryDisplayPreferenceFragment its API error handler. injectMembers asks the provider
 * held since construction for a value on each call and passes it to the static setter, which
 * assigns the fragment's field directly, so that field must stay non-private and assignable.
 */
package com.mellatro.ui.controllers.menu;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDisplayPreferenceFragment_MembersInjector implements MembersInjector<CategoryDisplayPreferenceFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public CategoryDisplayPreferenceFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<CategoryDisplayPreferenceFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new CategoryDisplayPreferenceFragment_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CategoryDisplayPreferenceFragment instance) {
    // One provider lookup per injection; each fragment receives whatever the provider returns at
    // that moment.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance.
   */
  public static void injectApiErrorHandler(CategoryDisplayPreferenceFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
