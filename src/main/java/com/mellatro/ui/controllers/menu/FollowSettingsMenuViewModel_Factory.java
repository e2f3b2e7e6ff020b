/*
 * Creates FollowSettingsMenuViewModel objects. get() takes a SavedStateHandle from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.mellatro.ui.controllers.menu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link FollowSettingsMenuViewModel}.
 */
public final class FollowSettingsMenuViewModel_Factory implements Factory<FollowSettingsMenuViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public FollowSettingsMenuViewModel_Factory(Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public FollowSettingsMenuViewModel get() {
    // There is no caching: every call builds a new view model on the handle the provider returns
    // at that moment.
    return newInstance(savedStateProvider.get());
  }

  public static FollowSettingsMenuViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider) {
    return new FollowSettingsMenuViewModel_Factory(savedStateProvider);
  }

  public static FollowSettingsMenuViewModel newInstance(SavedStateHandle savedState) {
    return new FollowSettingsMenuViewModel(savedState);
  }
}
