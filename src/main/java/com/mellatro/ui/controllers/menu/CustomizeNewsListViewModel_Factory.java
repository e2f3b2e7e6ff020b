/*
 * Builds CustomizeNewsListViewModel objects from two providers. get() resolves the saved state and
 * the feature toggle and hands them to newInstance. Callers that already hold those values can
 * call newInstance directly.
 */
package com.mellatro.ui.controllers.menu;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link CustomizeNewsListViewModel}.
 */
public final class CustomizeNewsListViewModel_Factory implements Factory<CustomizeNewsListViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public CustomizeNewsListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.savedStateProvider = savedStateProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CustomizeNewsListViewModel get() {
    // Nothing is cached here: every call fetches both values from their providers and constructs a
    // new view model.
    return newInstance(savedStateProvider.get(), featureToggleProvider.get());
  }

  public static CustomizeNewsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new CustomizeNewsListViewModel_Factory(savedStateProvider, featureToggleProvider);
  }

  /**
   * The arguments must follow the view model constructor's order, with saved state first and
   * feature toggle second.
   */
  public static CustomizeNewsListViewModel newInstance(SavedStateHandle savedState,
      FeatureToggle featureToggle) {
    return new CustomizeNewsListViewModel(savedState, featureToggle);
  }
}
