/*
 * Fills a FollowingsListFragment's analytics and timeline logic fields. The constructor or create
 * stores two providers. Each injectMembers call pulls one value from each provider and passes it
 * to the matching static setter, which assigns the field directly.
 */
package com.mellatro.ui.mynews.registered;

import com.mellatro.logic.TimelineLogic;
import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingsListFragment_MembersInjector implements MembersInjector<FollowingsListFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TimelineLogic> timelineLogicProvider;

  public FollowingsListFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<TimelineLogic> timelineLogicProvider) {
    this.analyticsProvider = analyticsProvider;
    this.timelineLogicProvider = timelineLogicProvider;
  }

  public static MembersInjector<FollowingsListFragment> create(Provider<Analytics> analyticsProvider,
      Provider<TimelineLogic> timelineLogicProvider) {
    return new FollowingsListFragment_MembersInjector(analyticsProvider, timelineLogicProvider);
  }

  @Override
  public void injectMembers(FollowingsListFragment instance) {
    // Analytics is fetched and assigned before the timeline logic provider is queried. If the
    // second get throws, the fragment keeps the new analytics value and its timeline logic field
    // is left untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectTimelineLogic(instance, timelineLogicProvider.get());
  }

  public static void injectAnalytics(FollowingsListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTimelineLogic(FollowingsListFragment instance,
      TimelineLogic timelineLogic) {
    instance.timelineLogic = timelineLogic;
  }
}
