/*
 * Builds TopicReportViewModel instances for Dagger. The constructor only stores the three
 * providers. Each get asks each provider for a value, in a fixed order, and passes the three
 * values straight to the view model's constructor.
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.repository.TopicRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicReportViewModel_Factory implements Factory<TopicReportViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<TopicRepository> repositoryProvider;

  public TopicReportViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> repositoryProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicReportViewModel get() {
    // Each call builds a new TopicReportViewModel. Whether the saved state, error state and
    // repository are new objects or shared ones depends only on what each provider returns.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get());
  }

  public static TopicReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> repositoryProvider) {
    return new TopicReportViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider);
  }

  /**
   * This static path bypasses the providers, so a caller that already holds the three values can
   * build the view model directly; get also goes through it.
   */
  public static TopicReportViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiErrorState errorState, TopicRepository repository) {
    return new TopicReportViewModel(savedStateHandle, errorState, repository);
  }
}
