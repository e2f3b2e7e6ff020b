/*
 * Creates CategoryDisplayPreferenceViewModel instances from four providers stored at construction:
 * a saved-state handle, an error state, a settings repository and a self-logic object. get()
 * fetches one value from each in turn and hands them to newInstance, which calls the view model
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

public final class CategoryDisplayPreferenceViewModel_Factory implements Factory<CategoryDisplayPreferenceViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<SelfSettingsRepository> repositoryProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  public CategoryDisplayPreferenceViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<SelfSettingsRepository> repositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  @Override
  public CategoryDisplayPreferenceViewModel get() {
    // A fresh lookup per call: each view model built here receives whatever every provider returns
    // at that moment, including the SavedStateHandle; if one provider throws, those after it are
    // never asked.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), selfLogicProvider.get());
  }

  public static CategoryDisplayPreferenceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<SelfSettingsRepository> repositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new CategoryDisplayPreferenceViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, selfLogicProvider);
  }

  public static CategoryDisplayPreferenceViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, SelfSettingsRepository repository, SelfLogicInterface selfLogic) {
    // Argument order follows the view model constructor; the four types all differ, so a
    // misordered call fails to compile rather than miswiring.
    return new CategoryDisplayPreferenceViewModel(savedState, errorState, repository, selfLogic);
  }
}
