/*
 * Builds TopicTopFollowingViewModel instances for Dagger from six providers: saved state, API
 * error state, topic repository, analytics, a paging executor and an analytics log repository. The
 * constructor only stores the providers. Each get asks every provider for a value, in that order,
 * and newInstance forwards the values unchanged to the view model constructor.
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.TopicRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.coroutines.PagingExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicTopFollowingViewModel_Factory implements Factory<TopicTopFollowingViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PagingExecutor> pagingProvider;

  /**
   * Supplies the AnalyticsLogRepository that the view model receives as its logCache argument.
   */
  private final Provider<AnalyticsLogRepository> logCacheProvider;

  public TopicTopFollowingViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<TopicRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<PagingExecutor> pagingProvider,
      Provider<AnalyticsLogRepository> logCacheProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingProvider = pagingProvider;
    this.logCacheProvider = logCacheProvider;
  }

  @Override
  public TopicTopFollowingViewModel get() {
    // Returns a new view model on every call. Whether the six dependencies are shared between view
    // models depends solely on what each provider returns.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), pagingProvider.get(), logCacheProvider.get());
  }

  public static TopicTopFollowingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider, Provider<AnalyticsLogRepository> logCacheProvider) {
    return new TopicTopFollowingViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, analyticsProvider, pagingProvider, logCacheProvider);
  }

  /**
   * Static builder for callers that already hold all six values; unlike the discover factory, it
   * takes no SelfLogicInterface.
   */
  public static TopicTopFollowingViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiErrorState errorState, TopicRepository repository, Analytics analytics,
      PagingExecutor paging, AnalyticsLogRepository logCache) {
    return new TopicTopFollowingViewModel(savedStateHandle, errorState, repository, analytics, paging, logCache);
  }
}
