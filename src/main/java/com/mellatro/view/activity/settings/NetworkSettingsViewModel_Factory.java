/*
 * Dagger factory for NetworkSettingsViewModel. It keeps a SavedStateHandle provider and a Context
 * provider. Every call to get() resolves both providers again and constructs a new view model, so
 * no instance is cached here. create() only wraps the providers, while newInstance() builds the
 * view model directly from values that are already resolved, with the saved state first and the
 * context second.
 */
package com.mellatro.view.activity.settings;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSettingsViewModel_Factory implements Factory<NetworkSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<Context> appContextProvider;

  public NetworkSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<Context> appContextProvider) {
    this.savedStateProvider = savedStateProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NetworkSettingsViewModel get() {
    return newInstance(savedStateProvider.get(), appContextProvider.get());
  }

  public static NetworkSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<Context> appContextProvider) {
    return new NetworkSettingsViewModel_Factory(savedStateProvider, appContextProvider);
  }

  public static NetworkSettingsViewModel newInstance(SavedStateHandle savedState, Context appContext) {
    return new NetworkSettingsViewModel(savedState, appContext);
  }
}
