/*
 * Sets a MyPicksBottomSheetDialogFragment's API error handler field from one provider.
 * injectMembers fetches a value on each call and stores it through injectApiErrorHandler.
 */
package com.mellatro.ui.mypicks;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPicksBottomSheetDialogFragment_MembersInjector implements MembersInjector<MyPicksBottomSheetDialogFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public MyPicksBottomSheetDialogFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<MyPicksBottomSheetDialogFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new MyPicksBottomSheetDialogFragment_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyPicksBottomSheetDialogFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Because this setter is static, the field can be set without building an injector. It writes
   * whatever it is given, null included, and throws NullPointerException only when instance is
   * null.
   */
  public static void injectApiErrorHandler(MyPicksBottomSheetDialogFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
