/*
 * Sets the analytics field of a SettingsAndPrivacyActivity. injectMembers takes one Analytics from
 * the stored provider and passes it to injectAnalytics, which assigns it directly.
 */
package com.mellatro.ui.controllers.menu;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAndPrivacyActivity_MembersInjector implements MembersInjector<SettingsAndPrivacyActivity> {
  private final Provider<Analytics> analyticsProvider;

  public SettingsAndPrivacyActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsAndPrivacyActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new SettingsAndPrivacyActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsAndPrivacyActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This setter has no qualifier, so the plain Analytics binding applies. Callers holding a ready
   * Analytics can call it without a provider.
   */
  public static void injectAnalytics(SettingsAndPrivacyActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
