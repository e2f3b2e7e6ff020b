/*
 * Supplies an UpdateDecisionDao from InfrastructuresModule using one Android Context. get()
 * resolves the Context, then the static method calls the module and throws NullPointerException if
 * the module returns null.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.repository.local.UpdateDecisionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideUpdateDecisionDao$infrastructures_productionReleaseFactory implements Factory<UpdateDecisionDao> {
  private final InfrastructuresModule module;

  /**
   * Only the Provider is stored, so the Context is looked up at each get() rather than once at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public InfrastructuresModule_ProvideUpdateDecisionDao$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateDecisionDao get() {
    // Each call resolves the Context again and runs the module method again, because this factory
    // keeps no result.
    return provideUpdateDecisionDao$infrastructures_productionRelease(module, contextProvider.get());
  }

  public static InfrastructuresModule_ProvideUpdateDecisionDao$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<Context> contextProvider) {
    return new InfrastructuresModule_ProvideUpdateDecisionDao$infrastructures_productionReleaseFactory(module, contextProvider);
  }

  public static UpdateDecisionDao provideUpdateDecisionDao$infrastructures_productionRelease(
      InfrastructuresModule instance, Context context) {
    // Null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateDecisionDao$infrastructures_productionRelease(context));
  }
}
