/*
 * Builds CommentPickMenuBottomSheetViewModel objects from three providers. get() takes one
 * CommentActionRepository, one SavedStateHandle and one ApiErrorState and forwards them to
 * newInstance, which invokes the constructor. create just stores the providers, so nothing is
 * resolved until get() is called.
 */
package com.mellatro.ui.controllers.bottomsheet.pick;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.repository.CommentActionRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPickMenuBottomSheetViewModel_Factory implements Factory<CommentPickMenuBottomSheetViewModel> {
  /**
   * Keeping providers instead of resolved values means each get() fetches dependencies anew and
   * returns a fresh ViewModel.
   */
  private final Provider<CommentActionRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  public CommentPickMenuBottomSheetViewModel_Factory(
      Provider<CommentActionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
  }

  @Override
  public CommentPickMenuBottomSheetViewModel get() {
    // The argument order must follow the constructor: repository, saved state, error state.
    return newInstance(repositoryProvider.get(), savedStateProvider.get(), errorStateProvider.get());
  }

  public static CommentPickMenuBottomSheetViewModel_Factory create(
      Provider<CommentActionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider) {
    return new CommentPickMenuBottomSheetViewModel_Factory(repositoryProvider, savedStateProvider, errorStateProvider);
  }

  public static CommentPickMenuBottomSheetViewModel newInstance(CommentActionRepository repository,
      SavedStateHandle savedState, ApiErrorState errorState) {
    return new CommentPickMenuBottomSheetViewModel(repository, savedState, errorState);
  }
}
