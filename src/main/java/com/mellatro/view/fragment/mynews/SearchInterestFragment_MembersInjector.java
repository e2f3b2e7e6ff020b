/*
 * Fills the fragment's two injected fields, analytics and timelineLogic, from their providers.
 * injectMembers asks each provider for a value on every call, analytics first, and writes it
 * straight into the field, which is why those fields are not private. Each static inject method
 * can also set its single field on its own.
 */
package com.mellatro.view.fragment.mynews;

import com.mellatro.logic.TimelineLogic;
import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInterestFragment_MembersInjector implements MembersInjector<SearchInterestFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TimelineLogic> timelineLogicProvider;

  public SearchInterestFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<TimelineLogic> timelineLogicProvider) {
    this.analyticsProvider = analyticsProvider;
    this.timelineLogicProvider = timelineLogicProvider;
  }

  public static MembersInjector<SearchInterestFragment> create(
      Provider<Analytics> analyticsProvider, Provider<TimelineLogic> timelineLogicProvider) {
    return new SearchInterestFragment_MembersInjector(analyticsProvider, timelineLogicProvider);
  }

  @Override
  public void injectMembers(SearchInterestFragment instance) {
    // The fragment must not read these fields before this call finishes; onViewCreated relies on
    // both.
    injectAnalytics(instance, analyticsProvider.get());
    injectTimelineLogic(instance, timelineLogicProvider.get());
  }

  public static void injectAnalytics(SearchInterestFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTimelineLogic(SearchInterestFragment instance,
      TimelineLogic timelineLogic) {
    instance.timelineLogic = timelineLogic;
  }
}
