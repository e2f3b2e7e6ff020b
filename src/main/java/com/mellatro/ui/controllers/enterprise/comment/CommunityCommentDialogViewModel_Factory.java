/*
 * Builds CommunityCommentDialogViewModel instances from a saved-state handle and a Device, each
 * fetched from its Provider on every get() call. create() wraps the providers, and newInstance()
 * lets callers construct directly with values they already hold.
 */
package com.mellatro.ui.controllers.enterprise.comment;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityCommentDialogViewModel_Factory implements Factory<CommunityCommentDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<Device> deviceProvider;

  public CommunityCommentDialogViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<Device> deviceProvider) {
    this.savedStateProvider = savedStateProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public CommunityCommentDialogViewModel get() {
    // Arguments are evaluated left to right, so the saved state is fetched before the device, and
    // each call builds a new view model.
    return newInstance(savedStateProvider.get(), deviceProvider.get());
  }

  public static CommunityCommentDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<Device> deviceProvider) {
    return new CommunityCommentDialogViewModel_Factory(savedStateProvider, deviceProvider);
  }

  public static CommunityCommentDialogViewModel newInstance(SavedStateHandle savedState,
      Device device) {
    return new CommunityCommentDialogViewModel(savedState, device);
  }
}
