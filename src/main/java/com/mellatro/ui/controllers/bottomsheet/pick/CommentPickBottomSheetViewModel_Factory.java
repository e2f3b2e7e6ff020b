/*
 * Builds CommentPickBottomSheetViewModel objects from three providers. get() resolves one
 * CommentActionRepository, one SavedStateHandle and one ApiErrorState and passes them to
 * newInstance, which calls the constructor. create only wraps the providers, so no dependency is
 * fetched until get() runs.
 */
package com.mellatro.ui.controllers.bottomsheet.pick;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.repository.CommentActionRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPickBottomSheetViewModel_Factory implements Factory<CommentPickBottomSheetViewModel> {
  /**
   * Providers are kept rather than values, so each get() resolves its dependencies at that moment
   * and a new ViewModel is built every time.
   */
  private final Provider<CommentActionRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  public CommentPickBottomSheetViewModel_Factory(Provider<CommentActionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
  }

  @Override
  public CommentPickBottomSheetViewModel get() {
    // The order must match the constructor's parameters: repository first, then saved state, then
    // error state.
    return newInstance(repositoryProvider.get(), savedStateProvider.get(), errorStateProvider.get());
  }

  public static CommentPickBottomSheetViewModel_Factory create(
      Provider<CommentActionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider) {
    return new CommentPickBottomSheetViewModel_Factory(repositoryProvider, savedStateProvider, errorStateProvider);
  }

  public static CommentPickBottomSheetViewModel newInstance(CommentActionRepository repository,
      SavedStateHandle savedState, ApiErrorState errorState) {
    return new CommentPickBottomSheetViewModel(repository, savedState, errorState);
  }
}
