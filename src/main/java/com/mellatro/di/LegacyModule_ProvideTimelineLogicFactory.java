/*
 * Supplies a TimelineLogic by passing a coroutine scope and a SelfRepository to the LegacyModule's
 * provideTimelineLogic, reading each from its Provider on every get(). The BackgroundFetcher,
 * CmpLogic and SelfLogicInterface factories ask for the same scope or repository types, so the
 * same bindings can feed all of them.
 */
package com.mellatro.di;

import com.mellatro.logic.TimelineLogic;
import com.mellatro.repository.SelfRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LegacyModule_ProvideTimelineLogicFactory implements Factory<TimelineLogic> {
  private final LegacyModule module;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SelfRepository> selfRepositoryProvider;

  public LegacyModule_ProvideTimelineLogicFactory(LegacyModule module,
      Provider<CoroutineScope> scopeProvider, Provider<SelfRepository> selfRepositoryProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.selfRepositoryProvider = selfRepositoryProvider;
  }

  @Override
  public TimelineLogic get() {
    // The scope is fetched before the repository. Each call makes a new module call, with no
    // caching in this class.
    return provideTimelineLogic(module, scopeProvider.get(), selfRepositoryProvider.get());
  }

  public static LegacyModule_ProvideTimelineLogicFactory create(LegacyModule module,
      Provider<CoroutineScope> scopeProvider, Provider<SelfRepository> selfRepositoryProvider) {
    return new LegacyModule_ProvideTimelineLogicFactory(module, scopeProvider, selfRepositoryProvider);
  }

  public static TimelineLogic provideTimelineLogic(LegacyModule instance, CoroutineScope scope,
      SelfRepository repository) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineLogic(scope, repository));
  }
}
