/*
 * Builds WorkHistoryMenuBottomSheetViewModel objects from one SavedStateHandle provider; get()
 * resolves the handle and passes it to newInstance, so each call creates a new view model.
 */
package com.mellatro.ui.controllers.register;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHistoryMenuBottomSheetViewModel_Factory implements Factory<WorkHistoryMenuBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public WorkHistoryMenuBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public WorkHistoryMenuBottomSheetViewModel get() {
    // The provider is queried again on each call rather than once, so the factory itself never
    // holds a handle.
    return newInstance(savedStateProvider.get());
  }

  public static WorkHistoryMenuBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider) {
    return new WorkHistoryMenuBottomSheetViewModel_Factory(savedStateProvider);
  }

  /**
   * Builds the view model from a handle the caller already has, skipping the provider.
   */
  public static WorkHistoryMenuBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new WorkHistoryMenuBottomSheetViewModel(savedStateHandle);
  }
}
