/*
 * Sets the single injected ApiErrorHandler field of a PremiumPlanActivity. The constructor or
 * create captures the provider, and injectMembers reads one value from it and hands that value to
 * the static setter. The setter writes the activity's field directly, so that field must be
 * visible from this package.
 */
package com.mellatro.ui.payment;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumPlanActivity_MembersInjector implements MembersInjector<PremiumPlanActivity> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public PremiumPlanActivity_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<PremiumPlanActivity> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new PremiumPlanActivity_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PremiumPlanActivity instance) {
    // The provider is queried on every injectMembers call, so injecting the same activity twice
    // may assign a different handler if the provider is unscoped.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectApiErrorHandler(PremiumPlanActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
