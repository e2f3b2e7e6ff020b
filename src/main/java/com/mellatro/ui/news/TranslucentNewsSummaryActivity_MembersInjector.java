/*
 * Sets a TranslucentNewsSummaryActivity's analytics field. On each call, injectMembers takes one
 * value from the provider and writes it through injectAnalytics.
 */
package com.mellatro.ui.news;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslucentNewsSummaryActivity_MembersInjector implements MembersInjector<TranslucentNewsSummaryActivity> {
  private final Provider<Analytics> analyticsProvider;

  public TranslucentNewsSummaryActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TranslucentNewsSummaryActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new TranslucentNewsSummaryActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(TranslucentNewsSummaryActivity instance) {
    // Calling this again queries the provider again and overwrites the field. The provider
    // reference itself is fixed when the injector is constructed.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(TranslucentNewsSummaryActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
