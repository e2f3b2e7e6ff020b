/*
 * Builds ArchiveCategorizedNewsListViewModel instances for Dagger. The factory keeps one Provider
 * for each constructor argument. get takes a value from each provider in constructor order and
 * passes them to newInstance, which calls the constructor. create wraps six providers in a new
 * factory, and callers that already hold the six values can call newInstance directly without
 * using any providers.
 */
package com.mellatro.ui.controllers.enterprise.archive;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.HeaderManager;
import com.mellatro.repository.EnterpriseArchiveRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.coroutines.PagingExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchiveCategorizedNewsListViewModel_Factory implements Factory<ArchiveCategorizedNewsListViewModel> {
  /**
   * Supplies the AndroidX SavedStateHandle, the key-value store that survives process recreation,
   * which the constructor takes as its first argument.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<EnterpriseArchiveRepository> repositoryProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PagingExecutor> pagingProvider;

  public ArchiveCategorizedNewsListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<EnterpriseArchiveRepository> repositoryProvider,
      Provider<HeaderManager> headerManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingProvider = pagingProvider;
  }

  @Override
  public ArchiveCategorizedNewsListViewModel get() {
    // Every call asks all six providers again and builds a new view model. Any unscoped dependency
    // is also a new object on each call.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), headerManagerProvider.get(), analyticsProvider.get(), pagingProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It keeps the same parameter order as
   * the constructor.
   */
  public static ArchiveCategorizedNewsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<EnterpriseArchiveRepository> repositoryProvider,
      Provider<HeaderManager> headerManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider) {
    return new ArchiveCategorizedNewsListViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, headerManagerProvider, analyticsProvider, pagingProvider);
  }

  /**
   * The arguments follow the constructor order: saved state, error state, repository, header
   * manager, analytics and paging. Swapping two arguments of the same type would not be caught by
   * the compiler.
   */
  public static ArchiveCategorizedNewsListViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, EnterpriseArchiveRepository repository, HeaderManager headerManager,
      Analytics analytics, PagingExecutor paging) {
    return new ArchiveCategorizedNewsListViewModel(savedState, errorState, repository, headerManager, analytics, paging);
  }
}
