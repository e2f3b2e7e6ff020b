/*
 * Adapts InfrastructuresModule's database method to Dagger's Factory interface. get() fetches a
 * Context and routes it through the static provideDatabase$infrastructures_productionRelease
 * helper, which can also be called without a factory instance.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.repository.local.common.MellaTroDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the MellaTroDatabase by handing a Context to the module.
 */
public final class InfrastructuresModule_ProvideDatabase$infrastructures_productionReleaseFactory implements Factory<MellaTroDatabase> {
  private final InfrastructuresModule module;

  private final Provider<Context> contextProvider;

  public InfrastructuresModule_ProvideDatabase$infrastructures_productionReleaseFactory(InfrastructuresModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Requests a fresh Context from contextProvider on each call and caches nothing, so whether one
   * database is reused depends on scoping outside this class.
   */
  @Override
  public MellaTroDatabase get() {
    return provideDatabase$infrastructures_productionRelease(module, contextProvider.get());
  }

  public static InfrastructuresModule_ProvideDatabase$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<Context> contextProvider) {
    return new InfrastructuresModule_ProvideDatabase$infrastructures_productionReleaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when the module yields null.
   */
  public static MellaTroDatabase provideDatabase$infrastructures_productionRelease(
      InfrastructuresModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase$infrastructures_productionRelease(context));
  }
}
