/*
 * Dagger member injector that fills the analytics field of ConfirmAccountActivity. injectMembers
 * asks the provider for an Analytics each time it runs and hands it to injectAnalytics, which
 * writes the field directly, so that field cannot be private.
 */
package com.mellatro.view.activity.register;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmAccountActivity_MembersInjector implements MembersInjector<ConfirmAccountActivity> {
  private final Provider<Analytics> analyticsProvider;

  public ConfirmAccountActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ConfirmAccountActivity> create(Provider<Analytics> analyticsProvider) {
    return new ConfirmAccountActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmAccountActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ConfirmAccountActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
