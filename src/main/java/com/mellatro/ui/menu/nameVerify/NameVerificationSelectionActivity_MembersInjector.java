/*
 * Supplies a NameVerificationSelectionActivity's analytics field. injectMembers takes one value
 * from the provider and stores it through injectAnalytics, which other code can also call directly
 * with an existing Analytics.
 */
package com.mellatro.ui.menu.nameVerify;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameVerificationSelectionActivity_MembersInjector implements MembersInjector<NameVerificationSelectionActivity> {
  private final Provider<Analytics> analyticsProvider;

  public NameVerificationSelectionActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NameVerificationSelectionActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new NameVerificationSelectionActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NameVerificationSelectionActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NameVerificationSelectionActivity instance,
      Analytics analytics) {
    // This is a plain field write with no null check, so a null analytics value is stored as it
    // is. A null instance throws NullPointerException here.
    instance.analytics = analytics;
  }
}
