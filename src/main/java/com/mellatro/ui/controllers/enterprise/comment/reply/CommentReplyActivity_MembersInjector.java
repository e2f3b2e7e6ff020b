/*
 * Fills the analytics field of a CommentReplyActivity. injectMembers() pulls one Analytics from
 * the provider on each call and hands it to the static injectAnalytics(), which callers can also
 * use with a value they already hold.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentReplyActivity_MembersInjector implements MembersInjector<CommentReplyActivity> {
  private final Provider<Analytics> analyticsProvider;

  public CommentReplyActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CommentReplyActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new CommentReplyActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CommentReplyActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CommentReplyActivity instance, Analytics analytics) {
    // Writes the field directly, so the field must stay non-private.
    instance.analytics = analytics;
  }
}
