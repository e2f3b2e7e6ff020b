/*
 * Creates CategoryFollowListViewModel instances from four providers stored at construction: a
 * saved-state handle, an error state, a settings repository and a self-logic object. get() fetches
 * one value from each in turn and passes them to newInstance, which calls the view model
 * constructor in the same order. create is a static wrapper around the constructor for callers
 * holding providers.
 */
package com.mellatro.ui.controllers.menu;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.SelfSettingsRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFollowListViewModel_Factory implements Factory<CategoryFollowListViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<SelfSettingsRepository> repositoryProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  public CategoryFollowListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<SelfSettingsRepository> repositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  @Override
  public CategoryFollowListViewModel get() {
    // Every call asks all four providers again, so each view model gets whatever they return at
    // that moment; a provider that throws stops the build before later providers are asked.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), selfLogicProvider.get());
  }

  public static CategoryFollowListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<SelfSettingsRepository> repositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new CategoryFollowListViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, selfLogicProvider);
  }

  public static CategoryFollowListViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, SelfSettingsRepository repository, SelfLogicInterface selfLogic) {
    // Argument order follows the view model constructor; the four types differ, so a misordered
    // call fails to compile instead of passing the wrong collaborator.
    return new CategoryFollowListViewModel(savedState, errorState, repository, selfLogic);
  }
}
