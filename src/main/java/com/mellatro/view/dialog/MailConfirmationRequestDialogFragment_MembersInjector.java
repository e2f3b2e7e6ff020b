/*
 * Fills the apiErrorHandler field of MailConfirmationRequestDialogFragment. injectMembers fetches
 * an ApiErrorHandler from the provider on each call and writes it through injectApiErrorHandler.
 */
package com.mellatro.view.dialog;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailConfirmationRequestDialogFragment_MembersInjector implements MembersInjector<MailConfirmationRequestDialogFragment> {
  /**
   * Held rather than resolved, so each injection gets whatever the provider returns at that
   * moment.
   */
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public MailConfirmationRequestDialogFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<MailConfirmationRequestDialogFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new MailConfirmationRequestDialogFragment_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MailConfirmationRequestDialogFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private to the fragment; any earlier value
   * is overwritten.
   */
  public static void injectApiErrorHandler(MailConfirmationRequestDialogFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
