/*
 * Sets the analytics field of a LiveScheduleFragment to an Analytics value taken from a provider
 * that is stored at construction.
 */
package com.mellatro.live;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveScheduleFragment_MembersInjector implements MembersInjector<LiveScheduleFragment> {
  private final Provider<Analytics> analyticsProvider;

  public LiveScheduleFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LiveScheduleFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new LiveScheduleFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LiveScheduleFragment instance) {
    // Asks the provider once per injection; whether fragments share one Analytics depends on how
    // that provider is bound.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so a caller can set the field with a value already in hand; the field must stay
   * non-private and package-visible.
   */
  public static void injectAnalytics(LiveScheduleFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
