/*
 * Builds LiveMovieSharedViewModel instances for Dagger. The constructor and create only store
 * three providers: saved state, application context and network status tracker. No provider is
 * asked for a value until get runs, which pulls one value from each and passes them to
 * newInstance. newInstance calls the view model constructor with the arguments in that same order.
 */
package com.mellatro.live;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.common.NetworkStatusTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMovieSharedViewModel_Factory implements Factory<LiveMovieSharedViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  public LiveMovieSharedViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<Context> appContextProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.appContextProvider = appContextProvider;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
  }

  @Override
  public LiveMovieSharedViewModel get() {
    // Each call resolves all three providers again and returns a new view model; nothing is cached
    // here, so sharing an instance is left to the caller.
    return newInstance(savedStateProvider.get(), appContextProvider.get(), networkStatusTrackerProvider.get());
  }

  public static LiveMovieSharedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<Context> appContextProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    return new LiveMovieSharedViewModel_Factory(savedStateProvider, appContextProvider, networkStatusTrackerProvider);
  }

  /**
   * Static entry point for building the view model from values already at hand, without going
   * through the providers.
   */
  public static LiveMovieSharedViewModel newInstance(SavedStateHandle savedState, Context appContext,
      NetworkStatusTracker networkStatusTracker) {
    return new LiveMovieSharedViewModel(savedState, appContext, networkStatusTracker);
  }
}
