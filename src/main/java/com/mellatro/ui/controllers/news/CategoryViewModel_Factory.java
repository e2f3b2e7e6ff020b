/*
 * Creates CategoryViewModel from eleven dependencies: a SavedStateHandle, an API error state, four
 * repositories, a paging executor, a user icon, analytics, an advertising log and a
 * SelfLogicInterface. The constructor or create holds one Provider for each. get asks every
 * provider for a value and passes the values to newInstance in constructor order. newInstance is
 * the only place that calls the CategoryViewModel constructor, so its argument order must follow
 * that constructor's.
 */
package com.mellatro.ui.controllers.news;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.UserIcon;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.LiveMoviesRepository;
import com.mellatro.repository.NewsFeedRepository;
import com.mellatro.repository.PickRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.coroutines.PagingExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  /**
   * Held as a Provider, so each get call obtains the handle at that moment rather than when the
   * factory is built.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<NewsFeedRepository> repositoryProvider;

  private final Provider<LiveMoviesRepository> liveMoviesRepositoryProvider;

  private final Provider<PickRepository> pickRepositoryProvider;

  private final Provider<PagingExecutor> pagingProvider;

  private final Provider<UserIcon> userIconProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The field is named logCache but typed AnalyticsLogRepository, and its value reaches the view
   * model as the logCache argument.
   */
  private final Provider<AnalyticsLogRepository> logCacheProvider;

  private final Provider<AdvertisingLog> advertisingLogProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  /**
   * The parameter order here must match create and newInstance, because arguments are passed by
   * position and several types could be swapped unnoticed only if they matched.
   */
  public CategoryViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<NewsFeedRepository> repositoryProvider,
      Provider<LiveMoviesRepository> liveMoviesRepositoryProvider,
      Provider<PickRepository> pickRepositoryProvider, Provider<PagingExecutor> pagingProvider,
      Provider<UserIcon> userIconProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<AdvertisingLog> advertisingLogProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.liveMoviesRepositoryProvider = liveMoviesRepositoryProvider;
    this.pickRepositoryProvider = pickRepositoryProvider;
    this.pagingProvider = pagingProvider;
    this.userIconProvider = userIconProvider;
    this.analyticsProvider = analyticsProvider;
    this.logCacheProvider = logCacheProvider;
    this.advertisingLogProvider = advertisingLogProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers after it
    // are never asked and no view model is built.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), liveMoviesRepositoryProvider.get(), pickRepositoryProvider.get(), pagingProvider.get(), userIconProvider.get(), analyticsProvider.get(), logCacheProvider.get(), advertisingLogProvider.get(), selfLogicProvider.get());
  }

  /**
   * Same as the constructor. It exists so callers can obtain the factory through a static method.
   */
  public static CategoryViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<NewsFeedRepository> repositoryProvider,
      Provider<LiveMoviesRepository> liveMoviesRepositoryProvider,
      Provider<PickRepository> pickRepositoryProvider, Provider<PagingExecutor> pagingProvider,
      Provider<UserIcon> userIconProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<AdvertisingLog> advertisingLogProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new CategoryViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, liveMoviesRepositoryProvider, pickRepositoryProvider, pagingProvider, userIconProvider, analyticsProvider, logCacheProvider, advertisingLogProvider, selfLogicProvider);
  }

  /**
   * Takes ready values instead of providers, so it can be called directly with fixed dependencies.
   */
  public static CategoryViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, NewsFeedRepository repository,
      LiveMoviesRepository liveMoviesRepository, PickRepository pickRepository,
      PagingExecutor paging, UserIcon userIcon, Analytics analytics,
      AnalyticsLogRepository logCache, AdvertisingLog advertisingLog,
      SelfLogicInterface selfLogic) {
    return new CategoryViewModel(savedState, errorState, repository, liveMoviesRepository, pickRepository, paging, userIcon, analytics, logCache, advertisingLog, selfLogic);
  }
}
