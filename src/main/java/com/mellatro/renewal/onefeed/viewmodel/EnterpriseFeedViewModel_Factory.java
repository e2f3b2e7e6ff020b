/*
 * Builds EnterpriseFeedViewModel instances from an ApiErrorState and a
 * NotificationsStatusRepository. The factory keeps one Provider for each dependency. get() reads
 * both providers and passes the values to newInstance, which calls the constructor, so every get()
 * yields a new view model.
 */
package com.mellatro.renewal.onefeed.viewmodel;

import com.mellatro.repository.NotificationsStatusRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseFeedViewModel_Factory implements Factory<EnterpriseFeedViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<NotificationsStatusRepository> notificationsStatusRepositoryProvider;

  public EnterpriseFeedViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<NotificationsStatusRepository> notificationsStatusRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.notificationsStatusRepositoryProvider = notificationsStatusRepositoryProvider;
  }

  @Override
  public EnterpriseFeedViewModel get() {
    return newInstance(errorStateProvider.get(), notificationsStatusRepositoryProvider.get());
  }

  public static EnterpriseFeedViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider,
      Provider<NotificationsStatusRepository> notificationsStatusRepositoryProvider) {
    return new EnterpriseFeedViewModel_Factory(errorStateProvider, notificationsStatusRepositoryProvider);
  }

  /**
   * Takes ready values instead of Providers, so a caller that already holds both dependencies can
   * build the view model directly. The arguments are passed in constructor order.
   */
  public static EnterpriseFeedViewModel newInstance(ApiErrorState errorState,
      NotificationsStatusRepository notificationsStatusRepository) {
    return new EnterpriseFeedViewModel(errorState, notificationsStatusRepository);
  }
}
