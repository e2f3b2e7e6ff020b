/*
 * Fills a SearchResultUser's analytics field from one provider, fetching it anew on each
 * injectMembers call.
 */
package com.mellatro.ui.search.tab;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultUser_MembersInjector implements MembersInjector<SearchResultUser> {
  private final Provider<Analytics> analyticsProvider;

  public SearchResultUser_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchResultUser> create(Provider<Analytics> analyticsProvider) {
    return new SearchResultUser_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SearchResultUser instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field without a null check, so the argument is stored unchanged.
   */
  public static void injectAnalytics(SearchResultUser instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
