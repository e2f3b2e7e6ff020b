/*
 * Builds CommentReplyViewModel instances from ten dependencies: error state, the community comment
 * and comment action repositories, the users connection repository, user icon, self logic, header
 * manager, HTML converter, analytics and a saved-state handle. The constructor and create() only
 * store providers, so nothing is fetched until get(). get() pulls one value from every provider
 * and passes them to newInstance(), the single place that calls the view model constructor.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.HeaderManager;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.UserIcon;
import com.mellatro.repository.CommentActionRepository;
import com.mellatro.repository.CommunityCommentRepository;
import com.mellatro.repository.UsersConnectionRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.legacy.utils.HtmlConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentReplyViewModel_Factory implements Factory<CommentReplyViewModel> {
  /**
   * Each provider is read only inside get(); the ten fields follow the view model's constructor
   * parameter order.
   */
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<CommunityCommentRepository> commentRepositoryProvider;

  private final Provider<CommentActionRepository> commentActionRepositoryProvider;

  private final Provider<UsersConnectionRepository> usersConnectionRepositoryProvider;

  private final Provider<UserIcon> userIconProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<HtmlConverter> htmlConverterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  /**
   * Only stores the providers; none is called here, so the dependencies need not be ready yet.
   */
  public CommentReplyViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<CommunityCommentRepository> commentRepositoryProvider,
      Provider<CommentActionRepository> commentActionRepositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider,
      Provider<UserIcon> userIconProvider, Provider<SelfLogicInterface> selfLogicProvider,
      Provider<HeaderManager> headerManagerProvider, Provider<HtmlConverter> htmlConverterProvider,
      Provider<Analytics> analyticsProvider, Provider<SavedStateHandle> savedStateProvider) {
    this.errorStateProvider = errorStateProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.commentActionRepositoryProvider = commentActionRepositoryProvider;
    this.usersConnectionRepositoryProvider = usersConnectionRepositoryProvider;
    this.userIconProvider = userIconProvider;
    this.selfLogicProvider = selfLogicProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.htmlConverterProvider = htmlConverterProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public CommentReplyViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in this order,
    // errorState first and savedState last, and a provider that throws stops the build before
    // later ones run. Because arguments are matched by position, each value must line up with the
    // matching parameter of newInstance().
    return newInstance(errorStateProvider.get(), commentRepositoryProvider.get(), commentActionRepositoryProvider.get(), usersConnectionRepositoryProvider.get(), userIconProvider.get(), selfLogicProvider.get(), headerManagerProvider.get(), htmlConverterProvider.get(), analyticsProvider.get(), savedStateProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static CommentReplyViewModel_Factory create(Provider<ApiErrorState> errorStateProvider,
      Provider<CommunityCommentRepository> commentRepositoryProvider,
      Provider<CommentActionRepository> commentActionRepositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider,
      Provider<UserIcon> userIconProvider, Provider<SelfLogicInterface> selfLogicProvider,
      Provider<HeaderManager> headerManagerProvider, Provider<HtmlConverter> htmlConverterProvider,
      Provider<Analytics> analyticsProvider, Provider<SavedStateHandle> savedStateProvider) {
    return new CommentReplyViewModel_Factory(errorStateProvider, commentRepositoryProvider, commentActionRepositoryProvider, usersConnectionRepositoryProvider, userIconProvider, selfLogicProvider, headerManagerProvider, htmlConverterProvider, analyticsProvider, savedStateProvider);
  }

  /**
   * Accepts already-resolved values, so callers holding them can skip the providers; every call
   * returns a new view model.
   */
  public static CommentReplyViewModel newInstance(ApiErrorState errorState,
      CommunityCommentRepository commentRepository,
      CommentActionRepository commentActionRepository,
      UsersConnectionRepository usersConnectionRepository, UserIcon userIcon,
      SelfLogicInterface selfLogic, HeaderManager headerManager, HtmlConverter htmlConverter,
      Analytics analytics, SavedStateHandle savedState) {
    // The argument order here must mirror the CommentReplyViewModel constructor's parameter list.
    return new CommentReplyViewModel(errorState, commentRepository, commentActionRepository, usersConnectionRepository, userIcon, selfLogic, headerManager, htmlConverter, analytics, savedState);
  }
}
