/*
 * Builds EnterpriseArchiveViewModel instances for Dagger. It takes the same six dependency types,
 * in the same order, as ArchiveCategorizedNewsListViewModel_Factory. get takes a value from each
 * provider and passes them to newInstance, which calls the constructor. create wraps the providers
 * in a new factory, and newInstance lets callers that already hold the values skip the providers.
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

public final class EnterpriseArchiveViewModel_Factory implements Factory<EnterpriseArchiveViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  /**
   * Provides the same EnterpriseArchiveRepository type that the categorized list view model
   * receives. Whether both view models get the same object depends on how that binding is scoped.
   */
  private final Provider<EnterpriseArchiveRepository> repositoryProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the PagingExecutor. The constructor takes it as its last argument.
   */
  private final Provider<PagingExecutor> pagingProvider;

  public EnterpriseArchiveViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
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
  public EnterpriseArchiveViewModel get() {
    // Each call asks every provider again and returns a new view model. Any unscoped dependency is
    // also a new object each time.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), headerManagerProvider.get(), analyticsProvider.get(), pagingProvider.get());
  }

  public static EnterpriseArchiveViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<EnterpriseArchiveRepository> repositoryProvider,
      Provider<HeaderManager> headerManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider) {
    // Does the same as the constructor. The static form lets callers build the factory without
    // naming the constructor.
    return new EnterpriseArchiveViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, headerManagerProvider, analyticsProvider, pagingProvider);
  }

  public static EnterpriseArchiveViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, EnterpriseArchiveRepository repository, HeaderManager headerManager,
      Analytics analytics, PagingExecutor paging) {
    // The arguments must stay in constructor order: saved state, error state, repository, header
    // manager, analytics and paging.
    return new EnterpriseArchiveViewModel(savedState, errorState, repository, headerManager, analytics, paging);
  }
}
