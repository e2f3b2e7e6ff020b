/*
 * Fills the analytics field of a CommentPickBottomSheetDialogFragment after the fragment has been
 * created. injectMembers reads one Analytics value from the stored provider and hands it to the
 * static injectAnalytics, which assigns it.
 */
package com.mellatro.ui.commentPick;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPickBottomSheetDialogFragment_MembersInjector implements MembersInjector<CommentPickBottomSheetDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  public CommentPickBottomSheetDialogFragment_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CommentPickBottomSheetDialogFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new CommentPickBottomSheetDialogFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CommentPickBottomSheetDialogFragment instance) {
    // The provider is queried on each injection, so calling this twice may replace the field with
    // a different Analytics instance.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CommentPickBottomSheetDialogFragment instance,
      Analytics analytics) {
    // This is a direct field write from the same package, so the fragment's analytics field cannot
    // be private. The method does not check analytics for null.
    instance.analytics = analytics;
  }
}
