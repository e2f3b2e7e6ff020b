/*
 * Sets the analytics field of ArchiveCategorizedNewsListActivity from a Dagger Provider.
 * injectMembers takes a value from the provider on each call and hands it to the static
 * injectAnalytics, which writes the field directly, so that field must be visible from this
 * package.
 */
package com.mellatro.ui.controllers.enterprise.archive;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchiveCategorizedNewsListActivity_MembersInjector implements MembersInjector<ArchiveCategorizedNewsListActivity> {
  private final Provider<Analytics> analyticsProvider;

  public ArchiveCategorizedNewsListActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ArchiveCategorizedNewsListActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new ArchiveCategorizedNewsListActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ArchiveCategorizedNewsListActivity instance) {
    // The provider is asked on every injection, so whether activities share one Analytics object
    // depends on how that binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ArchiveCategorizedNewsListActivity instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
