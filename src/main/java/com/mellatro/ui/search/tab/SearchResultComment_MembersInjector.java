/*
 * Fills a SearchResultComment's analytics and news feed repository fields from two providers. Each
 * injectMembers call fetches one value from each provider and passes it to a static setter that
 * assigns the field directly. The setters can also be used on their own with values already in
 * hand.
 */
package com.mellatro.ui.search.tab;

import com.mellatro.model.Analytics;
import com.mellatro.repository.NewsFeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultComment_MembersInjector implements MembersInjector<SearchResultComment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<NewsFeedRepository> repositoryProvider;

  public SearchResultComment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<NewsFeedRepository> repositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchResultComment> create(Provider<Analytics> analyticsProvider,
      Provider<NewsFeedRepository> repositoryProvider) {
    return new SearchResultComment_MembersInjector(analyticsProvider, repositoryProvider);
  }

  /**
   * Sets analytics before the repository, fetching fresh provider values on every call.
   */
  @Override
  public void injectMembers(SearchResultComment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectAnalytics(SearchResultComment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the field without a null check, so a null argument is stored unchanged.
   */
  public static void injectRepository(SearchResultComment instance, NewsFeedRepository repository) {
    instance.repository = repository;
  }
}
