/*
 * Supplies a SimplifiedProfileDialogFragment with its Analytics dependency. injectMembers asks the
 * provider for an instance and hands it to injectAnalytics, which writes the fragment's analytics
 * field directly.
 */
package com.mellatro.view.dialog;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplifiedProfileDialogFragment_MembersInjector implements MembersInjector<SimplifiedProfileDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  public SimplifiedProfileDialogFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SimplifiedProfileDialogFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new SimplifiedProfileDialogFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SimplifiedProfileDialogFragment instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigning the field directly requires analytics to be visible from this package.
   */
  public static void injectAnalytics(SimplifiedProfileDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
