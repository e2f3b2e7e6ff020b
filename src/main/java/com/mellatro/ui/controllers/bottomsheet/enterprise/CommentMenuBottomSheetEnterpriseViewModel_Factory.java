/*
 * Supplies CommentMenuBottomSheetEnterpriseViewModel instances for Dagger. Five providers are
 * stored at construction, and get() draws one value from each and forwards them to newInstance,
 * which calls the view model constructor. The static create and newInstance methods mirror the
 * constructor and the build step, for callers that hold no factory instance.
 */
package com.mellatro.ui.controllers.bottomsheet.enterprise;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.Device;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentMenuBottomSheetEnterpriseViewModel_Factory implements Factory<CommentMenuBottomSheetEnterpriseViewModel> {
  /**
   * Source of the view model's SavedStateHandle, the androidx key-value state that survives
   * process recreation.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  public CommentMenuBottomSheetEnterpriseViewModel_Factory(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<Device> deviceProvider, Provider<Analytics> analyticsProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.deviceProvider = deviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  /**
   * Pulls from all five providers in constructor order on every call, so each view model gets
   * freshly requested dependencies. A failure in any provider propagates, and no view model is
   * returned.
   */
  @Override
  public CommentMenuBottomSheetEnterpriseViewModel get() {
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), deviceProvider.get(), analyticsProvider.get(), selfLogicProvider.get());
  }

  public static CommentMenuBottomSheetEnterpriseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<Device> deviceProvider, Provider<Analytics> analyticsProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new CommentMenuBottomSheetEnterpriseViewModel_Factory(savedStateProvider, errorStateProvider, deviceProvider, analyticsProvider, selfLogicProvider);
  }

  /**
   * The argument order here must match the view model constructor exactly, because get() passes
   * its values in this order.
   */
  public static CommentMenuBottomSheetEnterpriseViewModel newInstance(
      SavedStateHandle savedState, ApiErrorState errorState, Device device, Analytics analytics,
      SelfLogicInterface selfLogic) {
    return new CommentMenuBottomSheetEnterpriseViewModel(savedState, errorState, device, analytics, selfLogic);
  }
}
