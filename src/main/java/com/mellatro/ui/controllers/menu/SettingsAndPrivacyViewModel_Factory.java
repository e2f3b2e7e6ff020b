/*
 * Produces SettingsAndPrivacyViewModel objects from three providers. get() asks each provider in
 * turn for the analytics, feature toggle and self-logic values, and newInstance passes them to the
 * view model constructor. create and the constructor only store the providers.
 */
package com.mellatro.ui.controllers.menu;

import com.mellatro.model.Analytics;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.SelfLogicInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link SettingsAndPrivacyViewModel}.
 */
public final class SettingsAndPrivacyViewModel_Factory implements Factory<SettingsAndPrivacyViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  public SettingsAndPrivacyViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  @Override
  public SettingsAndPrivacyViewModel get() {
    // Each call builds a new view model with a fresh get() on every provider. Whether the
    // dependencies are shared between view models depends on how each one is bound.
    return newInstance(analyticsProvider.get(), featureToggleProvider.get(), selfLogicProvider.get());
  }

  public static SettingsAndPrivacyViewModel_Factory create(
      Provider<Analytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new SettingsAndPrivacyViewModel_Factory(analyticsProvider, featureToggleProvider, selfLogicProvider);
  }

  /**
   * The order analytics, feature toggle, self logic must match both get() and the view model
   * constructor.
   */
  public static SettingsAndPrivacyViewModel newInstance(Analytics analytics,
      FeatureToggle featureToggle, SelfLogicInterface selfLogic) {
    return new SettingsAndPrivacyViewModel(analytics, featureToggle, selfLogic);
  }
}
