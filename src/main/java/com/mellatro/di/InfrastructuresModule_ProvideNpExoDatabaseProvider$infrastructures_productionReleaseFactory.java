/*
 * Supplies an NpExoDatabaseProvider built by the module from a Context. get resolves the Context
 * and passes it to the static method, which calls the module and rejects null.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.infra.NpExoDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideNpExoDatabaseProvider$infrastructures_productionReleaseFactory implements Factory<NpExoDatabaseProvider> {
  private final InfrastructuresModule module;

  private final Provider<Context> contextProvider;

  /**
   * The Context provider is kept unresolved until get.
   */
  public InfrastructuresModule_ProvideNpExoDatabaseProvider$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NpExoDatabaseProvider get() {
    // A fresh module call happens per get, with the Context looked up each time.
    return provideNpExoDatabaseProvider$infrastructures_productionRelease(module, contextProvider.get());
  }

  public static InfrastructuresModule_ProvideNpExoDatabaseProvider$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<Context> contextProvider) {
    return new InfrastructuresModule_ProvideNpExoDatabaseProvider$infrastructures_productionReleaseFactory(module, contextProvider);
  }

  public static NpExoDatabaseProvider provideNpExoDatabaseProvider$infrastructures_productionRelease(InfrastructuresModule instance, Context context) {
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNpExoDatabaseProvider$infrastructures_productionRelease(context));
  }
}
