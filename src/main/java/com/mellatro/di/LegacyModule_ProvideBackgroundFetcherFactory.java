/*
 * Supplies a BackgroundFetcher to the dependency graph. It holds the LegacyModule and one Provider
 * for each of four inputs: a coroutine scope, the API error state, the announcement repository and
 * the user repository. Each get() call asks every Provider for a value at that moment and passes
 * the values to the module's provideBackgroundFetcher. Nothing is cached in this class, so any
 * reuse of a BackgroundFetcher depends on the Providers and the module.
 */
package com.mellatro.di;

import com.mellatro.repository.AnnouncementRepository;
import com.mellatro.repository.UserRepository;
import com.mellatro.service.BackgroundFetcher;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LegacyModule_ProvideBackgroundFetcherFactory implements Factory<BackgroundFetcher> {
  private final LegacyModule module;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ApiErrorState> apiErrorStateProvider;

  private final Provider<AnnouncementRepository> announcementRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LegacyModule_ProvideBackgroundFetcherFactory(LegacyModule module,
      Provider<CoroutineScope> scopeProvider, Provider<ApiErrorState> apiErrorStateProvider,
      Provider<AnnouncementRepository> announcementRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.apiErrorStateProvider = apiErrorStateProvider;
    this.announcementRepositoryProvider = announcementRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BackgroundFetcher get() {
    // Java evaluates arguments left to right, so the scope is fetched first and the user
    // repository last. If any Provider throws, the module is never called.
    return provideBackgroundFetcher(module, scopeProvider.get(), apiErrorStateProvider.get(), announcementRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LegacyModule_ProvideBackgroundFetcherFactory create(LegacyModule module,
      Provider<CoroutineScope> scopeProvider, Provider<ApiErrorState> apiErrorStateProvider,
      Provider<AnnouncementRepository> announcementRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LegacyModule_ProvideBackgroundFetcherFactory(module, scopeProvider, apiErrorStateProvider, announcementRepositoryProvider, userRepositoryProvider);
  }

  public static BackgroundFetcher provideBackgroundFetcher(LegacyModule instance,
      CoroutineScope scope, ApiErrorState apiErrorState,
      AnnouncementRepository announcementRepository, UserRepository userRepository) {
    // If the module method returns null, this line throws a NullPointerException instead of
    // passing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundFetcher(scope, apiErrorState, announcementRepository, userRepository));
  }
}
