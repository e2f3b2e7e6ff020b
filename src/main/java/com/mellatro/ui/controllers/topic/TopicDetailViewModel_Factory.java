/*
 * Builds TopicDetailViewModel for Dagger from eight providers held in final fields. get() pulls
 * one value from each provider, in constructor order, and passes them to newInstance, which calls
 * the constructor. create() only wraps the providers in a new factory. Each get() call yields a
 * new view model; whether the dependencies themselves are shared depends on how their providers
 * are bound.
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.TopicRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.coroutines.PagingExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailViewModel_Factory implements Factory<TopicDetailViewModel> {
  /**
   * The providers are kept unresolved, so dependencies are fetched only when a view model is
   * actually built, once per get() call.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<AnalyticsLogRepository> logCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PagingExecutor> pagingProvider;

  private final Provider<EnvironmentManager> envProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  public TopicDetailViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<TopicRepository> repositoryProvider,
      Provider<AnalyticsLogRepository> logCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider, Provider<EnvironmentManager> envProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.logCacheProvider = logCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingProvider = pagingProvider;
    this.envProvider = envProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  @Override
  public TopicDetailViewModel get() {
    // Each provider is called once per view model. A provider that throws aborts construction, and
    // no view model is returned.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), logCacheProvider.get(), analyticsProvider.get(), pagingProvider.get(), envProvider.get(), selfLogicProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It resolves nothing until get() is
   * called.
   */
  public static TopicDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<TopicRepository> repositoryProvider,
      Provider<AnalyticsLogRepository> logCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider, Provider<EnvironmentManager> envProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new TopicDetailViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, logCacheProvider, analyticsProvider, pagingProvider, envProvider, selfLogicProvider);
  }

  /**
   * Takes already-resolved dependencies, so a view model can be built without providers. The value
   * from logCacheProvider feeds the parameter named analyticsLogCacheRepository.
   */
  public static TopicDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiErrorState errorState, TopicRepository repository,
      AnalyticsLogRepository analyticsLogCacheRepository, Analytics analytics,
      PagingExecutor pagingExecutor, EnvironmentManager environmentManager,
      SelfLogicInterface selfLogic) {
    return new TopicDetailViewModel(savedStateHandle, errorState, repository, analyticsLogCacheRepository, analytics, pagingExecutor, environmentManager, selfLogic);
  }
}
