/*
 * Supplies MyPicksBottomSheetViewModel instances for Dagger. The constructor keeps providers for
 * error state, self-settings storage and analytics. get() takes one value from each and forwards
 * them through newInstance to the view model constructor.
 */
package com.mellatro.ui.controllers.bottomsheet.mypicks;

import com.mellatro.model.Analytics;
import com.mellatro.repository.SelfSettingsRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPicksBottomSheetViewModel_Factory implements Factory<MyPicksBottomSheetViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<SelfSettingsRepository> selfSettingsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MyPicksBottomSheetViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<SelfSettingsRepository> selfSettingsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.errorStateProvider = errorStateProvider;
    this.selfSettingsRepositoryProvider = selfSettingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Reads each of the three providers once per call, in constructor order. Scoping of each binding
   * decides whether instances are shared between view models. An exception from a provider
   * propagates, and nothing is built.
   */
  @Override
  public MyPicksBottomSheetViewModel get() {
    return newInstance(errorStateProvider.get(), selfSettingsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MyPicksBottomSheetViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider,
      Provider<SelfSettingsRepository> selfSettingsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MyPicksBottomSheetViewModel_Factory(errorStateProvider, selfSettingsRepositoryProvider, analyticsProvider);
  }

  /**
   * Builds the view model from ready values without providers. The parameter order mirrors the
   * MyPicksBottomSheetViewModel constructor, which get() depends on.
   */
  public static MyPicksBottomSheetViewModel newInstance(ApiErrorState errorState,
      SelfSettingsRepository selfSettingsRepository, Analytics analytics) {
    return new MyPicksBottomSheetViewModel(errorState, selfSettingsRepository, analytics);
  }
}
