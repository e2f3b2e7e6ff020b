/*
 * Sets an OfflineMovieFragment's error state field from a single provider. Each injectMembers call
 * fetches one value and passes it to injectErrorState, which writes the field directly.
 */
package com.mellatro.ui.menu;

import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineMovieFragment_MembersInjector implements MembersInjector<OfflineMovieFragment> {
  private final Provider<ApiErrorState> errorStateProvider;

  public OfflineMovieFragment_MembersInjector(Provider<ApiErrorState> errorStateProvider) {
    this.errorStateProvider = errorStateProvider;
  }

  public static MembersInjector<OfflineMovieFragment> create(
      Provider<ApiErrorState> errorStateProvider) {
    return new OfflineMovieFragment_MembersInjector(errorStateProvider);
  }

  @Override
  public void injectMembers(OfflineMovieFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice overwrites the field
    // with whatever the second get returns.
    injectErrorState(instance, errorStateProvider.get());
  }

  public static void injectErrorState(OfflineMovieFragment instance, ApiErrorState errorState) {
    instance.errorState = errorState;
  }
}
