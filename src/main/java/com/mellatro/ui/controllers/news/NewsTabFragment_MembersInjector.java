/*
 * Injects one Analytics dependency into a NewsTabFragment: injectMembers reads a value from the
 * stored provider and writes it through injectAnalytics into the fragment's analytics field.
 */
package com.mellatro.ui.controllers.news;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsTabFragment_MembersInjector implements MembersInjector<NewsTabFragment> {
  private final Provider<Analytics> analyticsProvider;

  public NewsTabFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewsTabFragment> create(Provider<Analytics> analyticsProvider) {
    return new NewsTabFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NewsTabFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NewsTabFragment instance, Analytics analytics) {
    // Plain field assignment, so the field cannot be private, and a second injection overwrites
    // the first value.
    instance.analytics = analytics;
  }
}
