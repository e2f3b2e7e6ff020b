/*
 * Fills the apiErrorHandler field of a CommentMenuBottomSheetFragmentBase after the object already
 * exists. injectMembers takes a handler from the provider and hands it to injectApiErrorHandler,
 * which assigns the field directly.
 */
package com.mellatro.ui.controllers.bottomsheet;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentMenuBottomSheetFragmentBase_MembersInjector implements MembersInjector<CommentMenuBottomSheetFragmentBase> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public CommentMenuBottomSheetFragmentBase_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<CommentMenuBottomSheetFragmentBase> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new CommentMenuBottomSheetFragmentBase_MembersInjector(apiErrorHandlerProvider);
  }

  /**
   * Calls the provider once per injection, so each fragment gets whatever instance the binding's
   * scope yields.
   */
  @Override
  public void injectMembers(CommentMenuBottomSheetFragmentBase instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so that field cannot be private. This can also be called on its own
   * to set a handler without a provider.
   */
  public static void injectApiErrorHandler(CommentMenuBottomSheetFragmentBase instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
