/*
 * Supplies an AdMovieLogSendLogic from LegacyModule, given one Context. get() resolves the Context
 * and calls the static method, which calls the module and throws NullPointerException on a null
 * result.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.AdMovieLogSendLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideAdMovieLogSendLogicFactory implements Factory<AdMovieLogSendLogic> {
  private final LegacyModule module;

  /**
   * The Context is fetched at each get() rather than once, because only its Provider is stored.
   */
  private final Provider<Context> appContextProvider;

  public LegacyModule_ProvideAdMovieLogSendLogicFactory(LegacyModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AdMovieLogSendLogic get() {
    // No result is kept, so each call runs the module method again with a freshly resolved
    // Context.
    return provideAdMovieLogSendLogic(module, appContextProvider.get());
  }

  public static LegacyModule_ProvideAdMovieLogSendLogicFactory create(LegacyModule module,
      Provider<Context> appContextProvider) {
    return new LegacyModule_ProvideAdMovieLogSendLogicFactory(module, appContextProvider);
  }

  public static AdMovieLogSendLogic provideAdMovieLogSendLogic(LegacyModule module,
      Context appContext) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAdMovieLogSendLogic(appContext));
  }
}
