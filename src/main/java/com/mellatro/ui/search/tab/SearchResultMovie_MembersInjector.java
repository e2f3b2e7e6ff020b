/*
 * Fills a SearchResultMovie's analytics field from one provider, fetching it anew on each
 * injectMembers call.
 */
package com.mellatro.ui.search.tab;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultMovie_MembersInjector implements MembersInjector<SearchResultMovie> {
  private final Provider<Analytics> analyticsProvider;

  public SearchResultMovie_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchResultMovie> create(Provider<Analytics> analyticsProvider) {
    return new SearchResultMovie_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SearchResultMovie instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field without a null check, so the argument is stored unchanged.
   */
  public static void injectAnalytics(SearchResultMovie instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
