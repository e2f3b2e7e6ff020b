/*
 * Builds NewsFeedSectionListViewModel instances for Dagger from eleven providers. The constructor
 * only stores the providers. Each get() call resolves all eleven in order and passes them to
 * newInstance, which calls the view model's constructor, so every get() yields a new view model.
 * create wraps a set of providers in a factory, while newInstance builds a view model from values
 * already in hand, with no providers involved.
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

/**
 * Keeps no cached view model, so two get() calls never return the same object.
 */
public final class NewsFeedSectionListViewModel_Factory implements Factory<NewsFeedSectionListViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<NewsFeedRepository> repositoryProvider;

  private final Provider<LiveMoviesRepository> liveMoviesRepositoryProvider;

  private final Provider<PickRepository> pickRepositoryProvider;

  private final Provider<PagingExecutor> pagingProvider;

  private final Provider<UserIcon> userIconProvider;

  private final Provider<AnalyticsLogRepository> logCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdvertisingLog> advertisingLogProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  /**
   * Stores the providers without resolving them. Creating the factory builds none of the
   * dependencies; that happens only in get().
   */
  public NewsFeedSectionListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<NewsFeedRepository> repositoryProvider,
      Provider<LiveMoviesRepository> liveMoviesRepositoryProvider,
      Provider<PickRepository> pickRepositoryProvider,
      Provider<PagingExecutor> pagingProvider, Provider<UserIcon> userIconProvider,
      Provider<AnalyticsLogRepository> logCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<AdvertisingLog> advertisingLogProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.liveMoviesRepositoryProvider = liveMoviesRepositoryProvider;
    this.pickRepositoryProvider = pickRepositoryProvider;
    this.pagingProvider = pagingProvider;
    this.userIconProvider = userIconProvider;
    this.logCacheProvider = logCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.advertisingLogProvider = advertisingLogProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  @Override
  public NewsFeedSectionListViewModel get() {
    // Calls get() on every provider on every call. If any provider throws, construction stops and
    // no view model is returned. The argument order must match newInstance's parameter list.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), liveMoviesRepositoryProvider.get(), pickRepositoryProvider.get(), pagingProvider.get(), userIconProvider.get(), logCacheProvider.get(), analyticsProvider.get(), advertisingLogProvider.get(), selfLogicProvider.get());
  }

  /**
   * Returns a new factory on each call. The factory holds no state apart from the providers it is
   * given.
   */
  public static NewsFeedSectionListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<NewsFeedRepository> repositoryProvider,
      Provider<LiveMoviesRepository> liveMoviesRepositoryProvider,
      Provider<PickRepository> pickRepositoryProvider, Provider<PagingExecutor> pagingProvider,
      Provider<UserIcon> userIconProvider, Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<Analytics> analyticsProvider, Provider<AdvertisingLog> advertisingLogProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new NewsFeedSectionListViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, liveMoviesRepositoryProvider, pickRepositoryProvider, pagingProvider, userIconProvider, logCacheProvider, analyticsProvider, advertisingLogProvider, selfLogicProvider);
  }

  /**
   * A direct constructor call with no provider lookup. It adds no checks of its own, so handling
   * of null arguments is left to the view model's constructor.
   */
  public static NewsFeedSectionListViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, NewsFeedRepository repository,
      LiveMoviesRepository liveMoviesRepository, PickRepository pickRepository,
      PagingExecutor paging, UserIcon userIcon, AnalyticsLogRepository logCache,
      Analytics analytics, AdvertisingLog advertisingLog, SelfLogicInterface selfLogic) {
    return new NewsFeedSectionListViewModel(savedState, errorState, repository, liveMoviesRepository, pickRepository, paging, userIcon, logCache, analytics, advertisingLog, selfLogic);
  }
}
