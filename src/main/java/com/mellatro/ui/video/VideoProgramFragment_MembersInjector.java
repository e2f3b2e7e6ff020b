/*
 * Fills three injectable fields of a VideoProgramFragment, each from its own provider.
 * injectMembers pulls one value from each provider in turn and hands it to a static setter. Each
 * setter writes the fragment's field directly, so those fields must be visible from this package.
 * The static setters can also be called alone to set a single field without touching the others.
 */
package com.mellatro.ui.video;

import com.mellatro.repository.ProgramRepository;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoProgramFragment_MembersInjector implements MembersInjector<VideoProgramFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  public VideoProgramFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.errorStateProvider = errorStateProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<VideoProgramFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider) {
    return new VideoProgramFragment_MembersInjector(apiErrorHandlerProvider, programRepositoryProvider, errorStateProvider);
  }

  @Override
  public void injectMembers(VideoProgramFragment instance) {
    // The order is handler, repository, then error state; if a provider throws, the fields after
    // it stay unset.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectProgramRepository(instance, programRepositoryProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  public static void injectApiErrorHandler(VideoProgramFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectProgramRepository(VideoProgramFragment instance,
      ProgramRepository programRepository) {
    instance.programRepository = programRepository;
  }

  public static void injectErrorState(VideoProgramFragment instance, ApiErrorState errorState) {
    instance.errorState = errorState;
  }
}
