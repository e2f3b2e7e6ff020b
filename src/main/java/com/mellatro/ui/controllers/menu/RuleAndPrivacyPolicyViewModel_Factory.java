/*
 * Creates RuleAndPrivacyPolicyViewModel objects. get() takes a SavedStateHandle from the stored
 * provider and passes it to newInstance, which simply calls the constructor.
 */
package com.mellatro.ui.controllers.menu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link RuleAndPrivacyPolicyViewModel}.
 */
public final class RuleAndPrivacyPolicyViewModel_Factory implements Factory<RuleAndPrivacyPolicyViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public RuleAndPrivacyPolicyViewModel_Factory(Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public RuleAndPrivacyPolicyViewModel get() {
    // Each call builds a new view model with a fresh get() on the provider. This class keeps no
    // instance of its own.
    return newInstance(savedStateProvider.get());
  }

  public static RuleAndPrivacyPolicyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider) {
    return new RuleAndPrivacyPolicyViewModel_Factory(savedStateProvider);
  }

  public static RuleAndPrivacyPolicyViewModel newInstance(SavedStateHandle savedState) {
    return new RuleAndPrivacyPolicyViewModel(savedState);
  }
}
