/*
 * Sets the analytics field of a CommunityPickDialogFragment. injectMembers gets an Analytics value
 * from the stored provider and passes it to the static injectAnalytics, which can also be called
 * directly with an existing instance.
 */
package com.mellatro.ui.community.urlpost;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPickDialogFragment_MembersInjector implements MembersInjector<CommunityPickDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  public CommunityPickDialogFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CommunityPickDialogFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new CommunityPickDialogFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CommunityPickDialogFragment instance) {
    // Each injection calls the provider again, so repeated injection can swap in another Analytics
    // object.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CommunityPickDialogFragment instance, Analytics analytics) {
    // Assigns the field directly, with no null check, so the fragment's analytics field must be
    // accessible from this package.
    instance.analytics = analytics;
  }
}
