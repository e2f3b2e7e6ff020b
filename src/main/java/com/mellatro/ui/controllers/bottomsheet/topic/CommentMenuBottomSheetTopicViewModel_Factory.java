/*
 * Builds CommentMenuBottomSheetTopicViewModel objects from four providers: SavedStateHandle,
 * ApiErrorState, Device and Analytics. Unlike the comment-pick factories, no repository is taken.
 * get() resolves one value from each provider and passes them to newInstance, which calls the
 * constructor. create only stores the providers, so no dependency is fetched before get() runs.
 */
package com.mellatro.ui.controllers.bottomsheet.topic;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.Device;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentMenuBottomSheetTopicViewModel_Factory implements Factory<CommentMenuBottomSheetTopicViewModel> {
  /**
   * Each field holds a Provider, so every get() resolves its dependencies at call time and builds
   * a new ViewModel.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Analytics> analyticsProvider;

  public CommentMenuBottomSheetTopicViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<Device> deviceProvider,
      Provider<Analytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.deviceProvider = deviceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommentMenuBottomSheetTopicViewModel get() {
    // The order must match the constructor: saved state, error state, device, analytics. Swapping
    // two arguments of different types would not compile, but adding a parameter means editing
    // this call, create and newInstance together.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), deviceProvider.get(), analyticsProvider.get());
  }

  public static CommentMenuBottomSheetTopicViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<Device> deviceProvider, Provider<Analytics> analyticsProvider) {
    return new CommentMenuBottomSheetTopicViewModel_Factory(savedStateProvider, errorStateProvider, deviceProvider, analyticsProvider);
  }

  public static CommentMenuBottomSheetTopicViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, Device device, Analytics analytics) {
    return new CommentMenuBottomSheetTopicViewModel(savedState, errorState, device, analytics);
  }
}
