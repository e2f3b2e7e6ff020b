/*
 * Builds a CmpLogic by passing an Android Context, a coroutine scope and an NpCmpRepository to the
 * LegacyModule's provideCmpLogic. Each of the three is taken fresh from its Provider on every
 * get() call. The constructor and create() only store the module and the Providers.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.logic.CmpLogic;
import com.mellatro.repository.NpCmpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LegacyModule_ProvideCmpLogicFactory implements Factory<CmpLogic> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<NpCmpRepository> npCmpRepositoryProvider;

  public LegacyModule_ProvideCmpLogicFactory(LegacyModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<NpCmpRepository> npCmpRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.npCmpRepositoryProvider = npCmpRepositoryProvider;
  }

  @Override
  public CmpLogic get() {
    // The Providers are read in argument order, with the context first. If any of them throws,
    // provideCmpLogic is never reached.
    return provideCmpLogic(module, contextProvider.get(), scopeProvider.get(), npCmpRepositoryProvider.get());
  }

  public static LegacyModule_ProvideCmpLogicFactory create(LegacyModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<NpCmpRepository> npCmpRepositoryProvider) {
    return new LegacyModule_ProvideCmpLogicFactory(module, contextProvider, scopeProvider, npCmpRepositoryProvider);
  }

  public static CmpLogic provideCmpLogic(LegacyModule instance, Context context,
      CoroutineScope scope, NpCmpRepository repository) {
    // This static form lets callers that already hold the three values skip the Providers. A null
    // from the module still fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCmpLogic(context, scope, repository));
  }
}
