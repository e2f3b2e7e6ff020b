/*
 * Builds WebViewViewModel instances for Dagger from eight providers. create or the constructor
 * stores the providers. Each get call asks every provider for a value and passes all eight to
 * newInstance, which calls the view model constructor. A new view model is therefore made on every
 * get, with dependencies drawn fresh or shared according to each binding's scope.
 */
package com.mellatro.ui.controllers.common;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.CookieService;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.TopicRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  /**
   * Supplies the SavedStateHandle, which carries the view model's saved state and arguments.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  /**
   * Supplies the CookieService under the name the view model constructor uses for it.
   */
  private final Provider<CookieService> cookieManagerProvider;

  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<EnvironmentManager> envProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsLogRepository> logCacheProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public WebViewViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<CookieService> cookieManagerProvider,
      Provider<TopicRepository> repositoryProvider, Provider<EnvironmentManager> envProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.envProvider = envProvider;
    this.analyticsProvider = analyticsProvider;
    this.logCacheProvider = logCacheProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  /**
   * Evaluates the eight providers left to right in constructor order, then builds the view model
   * from those values.
   */
  @Override
  public WebViewViewModel get() {
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), cookieManagerProvider.get(), repositoryProvider.get(), envProvider.get(), analyticsProvider.get(), logCacheProvider.get(), selfLogicProvider.get());
  }

  /**
   * Same parameter order as the constructor; providers of the same type must not be swapped.
   */
  public static WebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<CookieService> cookieManagerProvider,
      Provider<TopicRepository> repositoryProvider, Provider<EnvironmentManager> envProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new WebViewViewModel_Factory(savedStateProvider, errorStateProvider, cookieManagerProvider, repositoryProvider, envProvider, analyticsProvider, logCacheProvider, selfLogicProvider);
  }

  /**
   * Builds the view model straight from ready values, with no providers, so the object can be made
   * outside the graph.
   */
  public static WebViewViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, CookieService cookieManager, TopicRepository repository,
      EnvironmentManager env, Analytics analytics, AnalyticsLogRepository logCache,
      SelfLogicInterface selfLogic) {
    // The argument order must match the WebViewViewModel constructor.
    return new WebViewViewModel(savedState, errorState, cookieManager, repository, env, analytics, logCache, selfLogic);
  }
}
