/*
 * Sets the apiErrorHandler field on a CommentPickBottomSheetFragment: injectMembers takes one
 * handler from the stored Provider and passes it to the static injectApiErrorHandler, which writes
 * the field directly.
 */
package com.mellatro.ui.controllers.bottomsheet.pick;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPickBottomSheetFragment_MembersInjector implements MembersInjector<CommentPickBottomSheetFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public CommentPickBottomSheetFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<CommentPickBottomSheetFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new CommentPickBottomSheetFragment_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommentPickBottomSheetFragment instance) {
    // The provider is asked again on every call, so two fragments get distinct handlers unless the
    // provider returns a shared one.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectApiErrorHandler(CommentPickBottomSheetFragment instance,
      ApiErrorHandler apiErrorHandler) {
    // A plain field write, so the field must not be private; any value set earlier is replaced.
    instance.apiErrorHandler = apiErrorHandler;
  }
}
