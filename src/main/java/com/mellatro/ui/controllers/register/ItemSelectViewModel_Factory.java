/*
 * Builds ItemSelectViewModel objects from one SavedStateHandle provider; get() resolves the handle
 * and passes it to newInstance, so each call yields a new view model.
 */
package com.mellatro.ui.controllers.register;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemSelectViewModel_Factory implements Factory<ItemSelectViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public ItemSelectViewModel_Factory(Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ItemSelectViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever handle the
    // provider returns at that moment.
    return newInstance(savedStateProvider.get());
  }

  public static ItemSelectViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider) {
    return new ItemSelectViewModel_Factory(savedStateProvider);
  }

  /**
   * Lets a caller that already holds the handle build the view model without a provider.
   */
  public static ItemSelectViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ItemSelectViewModel(savedStateHandle);
  }
}
