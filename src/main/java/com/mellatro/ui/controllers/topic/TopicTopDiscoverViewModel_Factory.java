/*
 * Builds TopicTopDiscoverViewModel instances for Dagger from seven providers: saved state, API
 * error state, topic repository, analytics, a paging executor, an analytics log repository and a
 * SelfLogicInterface. The constructor only stores the providers. Each get asks every provider for
 * one value, in that order, and passes the results to newInstance, which calls the view model
 * constructor with the same argument order.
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

public final class TopicTopDiscoverViewModel_Factory implements Factory<TopicTopDiscoverViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PagingExecutor> pagingProvider;

  /**
   * Supplies the AnalyticsLogRepository that the view model receives as its logCache argument.
   */
  private final Provider<AnalyticsLogRepository> logCacheProvider;

  private final Provider<SelfLogicInterface> selfLogicInterfaceProvider;

  public TopicTopDiscoverViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<TopicRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<PagingExecutor> pagingProvider,
      Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<SelfLogicInterface> selfLogicInterfaceProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingProvider = pagingProvider;
    this.logCacheProvider = logCacheProvider;
    this.selfLogicInterfaceProvider = selfLogicInterfaceProvider;
  }

  @Override
  public TopicTopDiscoverViewModel get() {
    // Every call returns a new view model. Whether the seven dependencies are fresh objects or
    // shared ones is decided by what each provider returns.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), pagingProvider.get(), logCacheProvider.get(), selfLogicInterfaceProvider.get());
  }

  /**
   * This static alternative to the constructor takes an identical parameter list, and each
   * provider lands in the field of the same type.
   */
  public static TopicTopDiscoverViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider, Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<SelfLogicInterface> selfLogicInterfaceProvider) {
    return new TopicTopDiscoverViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, analyticsProvider, pagingProvider, logCacheProvider, selfLogicInterfaceProvider);
  }

  /**
   * Lets a caller that already holds all seven values build the view model without providers; the
   * parameter order mirrors the view model constructor exactly.
   */
  public static TopicTopDiscoverViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiErrorState errorState, TopicRepository repository, Analytics analytics,
      PagingExecutor paging, AnalyticsLogRepository logCache,
      SelfLogicInterface selfLogicInterface) {
    return new TopicTopDiscoverViewModel(savedStateHandle, errorState, repository, analytics, paging, logCache, selfLogicInterface);
  }
}
