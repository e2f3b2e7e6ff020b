/*
 * Builds TopicTopViewModel instances for Dagger. The factory holds one Provider per constructor
 * argument. Each get() call pulls a value from all seven providers and passes them to newInstance,
 * which calls the constructor. The dependency graph obtains the factory through create, and
 * newInstance can be called directly when the arguments are already at hand. Nothing is cached
 * between calls, so whether two view models share a repository or executor depends only on how the
 * supplied providers are scoped.
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.TopicRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.coroutines.PagingExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicTopViewModel_Factory implements Factory<TopicTopViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PagingExecutor> pagingProvider;

  private final Provider<AnalyticsLogRepository> logCacheProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  public TopicTopViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<TopicRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<PagingExecutor> pagingProvider,
      Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingProvider = pagingProvider;
    this.logCacheProvider = logCacheProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  @Override
  public TopicTopViewModel get() {
    // Every provider is queried on each call, so an unscoped provider gives each new view model
    // its own instance of that dependency.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), pagingProvider.get(), logCacheProvider.get(), selfLogicProvider.get());
  }

  public static TopicTopViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<TopicRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<PagingExecutor> pagingProvider,
      Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new TopicTopViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, analyticsProvider, pagingProvider, logCacheProvider, selfLogicProvider);
  }

  public static TopicTopViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, TopicRepository repository, Analytics analytics,
      PagingExecutor paging, AnalyticsLogRepository logCache, SelfLogicInterface selfLogic) {
    // The argument order mirrors the TopicTopViewModel constructor. A change to that constructor
    // means updating this method, get() and create together.
    return new TopicTopViewModel(savedState, errorState, repository, analytics, paging, logCache, selfLogic);
  }
}
