/*
 * Dagger field injector for CommentBottomSheetView. It holds one provider per dependency and, in
 * injectMembers, gets a value from each and writes it into the view's analytics, topicRepository
 * and errorState fields. The static inject methods each set one field and can also be called on
 * their own. The target fields must be visible from this package.
 */
package com.mellatro.view.widget;

import com.mellatro.model.Analytics;
import com.mellatro.repository.TopicRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CommentBottomSheetView_MembersInjector
    implements MembersInjector<CommentBottomSheetView> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  public CommentBottomSheetView_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.errorStateProvider = errorStateProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CommentBottomSheetView> create(Provider<Analytics> analyticsProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider) {
    return new CommentBottomSheetView_MembersInjector(analyticsProvider, topicRepositoryProvider, errorStateProvider);
  }

  @Override
  public void injectMembers(CommentBottomSheetView instance) {
    // Whether each get returns a new or shared instance depends on the provider's scope; the
    // fields are set in this fixed order.
    injectAnalytics(instance, analyticsProvider.get());
    injectTopicRepository(instance, topicRepositoryProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  /**
   * The annotation records which field this method sets, in class.field form.
   */
  @InjectedFieldSignature("com.mellatro.view.widget.CommentBottomSheetView.analytics")
  public static void injectAnalytics(CommentBottomSheetView instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.mellatro.view.widget.CommentBottomSheetView.topicRepository")
  public static void injectTopicRepository(CommentBottomSheetView instance,
      TopicRepository topicRepository) {
    instance.topicRepository = topicRepository;
  }

  @InjectedFieldSignature("com.mellatro.view.widget.CommentBottomSheetView.errorState")
  public static void injectErrorState(CommentBottomSheetView instance, ApiErrorState errorState) {
    instance.errorState = errorState;
  }
}
